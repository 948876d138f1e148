package com.priterel.kuwo.fragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.priterel.kuwo.R;

public class RadioFragment extends Fragment implements IFragmentBase {

    /**
     * Typed on the base RecyclerView.ViewHolder so that one adapter can return every holder class
     * below. A holder handed back for binding has to be cast to the concrete class that matches
     * its layout, and a wrong cast fails at run time. Every holder is a non-static inner class.
     * Each one therefore keeps a reference to this adapter and, through it, to the enclosing
     * fragment, and can only be created through an adapter instance.
     */
    public class SimpleHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Three-slot block read from "recr" ids. It is the only holder with three slots.
         */
        public class ViewHolder_R extends RecyclerView.ViewHolder {
            /**
             * Fields with the same number belong together: root1, text1 and cover1 make up the
             * first item slot, and so on through slot three. Keep that pairing when adding or
             * removing a slot, here and in every holder below.
             */
            public ImageView cover1, cover2, cover3, blockLayout;
            public TextView blockTitle, text1, text2, text3;
            public RelativeLayout root1, root2, root3;

            /**
             * The lookups run once per created holder, not on every bind, which is why the views
             * are cached in fields. findViewById returns null when an id is absent from the
             * inflated layout, so inflating the wrong layout does not fail here. The null only
             * shows up later, as a NullPointerException, when the field is first used. An id that
             * names a different widget type fails right here with a ClassCastException.
             */
            public ViewHolder_R(View view) {
                super(view);
                root1 = (RelativeLayout) view.findViewById(R.id.rl_recr_root1);
                root2 = (RelativeLayout) view.findViewById(R.id.rl_recr_root2);
                root3 = (RelativeLayout) view.findViewById(R.id.rl_recr_root3);
                text1 = (TextView) view.findViewById(R.id.recr_tv_1);
                text2 = (TextView) view.findViewById(R.id.recr_tv_2);
                text3 = (TextView) view.findViewById(R.id.recr_tv_3);
                cover1 = (ImageView) view.findViewById(R.id.recr_iv_1);
                cover2 = (ImageView) view.findViewById(R.id.recr_iv_2);
                cover3 = (ImageView) view.findViewById(R.id.recr_iv_3);
                blockTitle = (TextView) view.findViewById(R.id.recr_tv_title);
                // blockLayout is declared as an ImageView and bound to the title-left id. It fills
                // the same role that leftIcon fills in ViewHolder_H, ViewHolder_E and
                // ViewHolder_X.
                blockLayout = (ImageView) view.findViewById(R.id.ivr_titeleft);
            }
        }

        /**
         * Four-slot block read from "recs" ids. It has the same shape as ViewHolder_V, but the ids
         * differ, so the view must be inflated from the layout that declares these ones.
         */
        public class ViewHolder_S extends RecyclerView.ViewHolder {
            public ImageView cover1, cover2, cover3, cover4, blockLayout;
            public TextView blockTitle, text1, text2, text3, text4;
            public RelativeLayout root1, root2, root3, root4;

            public ViewHolder_S(View view) {
                super(view);
                root1 = (RelativeLayout) view.findViewById(R.id.rl_recs_root1);
                root2 = (RelativeLayout) view.findViewById(R.id.rl_recs_root2);
                root3 = (RelativeLayout) view.findViewById(R.id.rl_recs_root3);
                root4 = (RelativeLayout) view.findViewById(R.id.rl_recs_root4);
                text1 = (TextView) view.findViewById(R.id.recs_tv_1);
                text2 = (TextView) view.findViewById(R.id.recs_tv_2);
                text3 = (TextView) view.findViewById(R.id.recs_tv_3);
                text4 = (TextView) view.findViewById(R.id.recs_tv_4);
                cover1 = (ImageView) view.findViewById(R.id.recs_iv_1);
                cover2 = (ImageView) view.findViewById(R.id.recs_iv_2);
                cover3 = (ImageView) view.findViewById(R.id.recs_iv_3);
                cover4 = (ImageView) view.findViewById(R.id.recs_iv_4);
                blockTitle = (TextView) view.findViewById(R.id.recs_tv_title);
                blockLayout = (ImageView) view.findViewById(R.id.ivs_titeleft);
            }
        }

        /**
         * Six-slot block whose ids end in "_u". ViewHolder_T and ViewHolder_O have the same
         * fields, read from "_t" and "_o" ids. Each therefore needs its own layout, and one class
         * cannot stand in for another.
         */
        public class ViewHolder_U extends RecyclerView.ViewHolder {
            public ImageView cover1, cover2, cover3, cover4, cover5, cover6, blockLayout;
            public TextView text1, text2, text3, text4, text5, text6, blockTitle;
            public RelativeLayout root1, root2, root3, root4, root5, root6;

            public ViewHolder_U(View view) {
                super(view);
                root1 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root1_u);
                root2 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root2_u);
                root3 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root3_u);
                root4 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root4_u);
                root5 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root5_u);
                root6 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root6_u);
                text1 = (TextView) view.findViewById(R.id.rec6_tv_1_u);
                text2 = (TextView) view.findViewById(R.id.rec6_tv_2_u);
                text3 = (TextView) view.findViewById(R.id.rec6_tv_3_u);
                text4 = (TextView) view.findViewById(R.id.rec6_tv_4_u);
                text5 = (TextView) view.findViewById(R.id.rec6_tv_5_u);
                text6 = (TextView) view.findViewById(R.id.rec6_tv_6_u);
                cover1 = (ImageView) view.findViewById(R.id.rec6_iv_1_u);
                cover2 = (ImageView) view.findViewById(R.id.rec6_iv_2_u);
                cover3 = (ImageView) view.findViewById(R.id.rec6_iv_3_u);
                cover4 = (ImageView) view.findViewById(R.id.rec6_iv_4_u);
                cover5 = (ImageView) view.findViewById(R.id.rec6_iv_5_u);
                cover6 = (ImageView) view.findViewById(R.id.rec6_iv_6_u);
                blockTitle = (TextView) view.findViewById(R.id.rec6_tv_title_u);
                blockLayout = (ImageView) view.findViewById(R.id.iv_titeleft_u);
            }
        }

        /**
         * Five-slot block read from "_w" ids. ViewHolder_Q and ViewHolder_P have the same shape
         * but look up "_q" and "_p" ids, so they are not interchangeable.
         */
        public class ViewHolder_W extends RecyclerView.ViewHolder {
            public ImageView cover1, cover2, cover3, cover4, cover5, blockLayout;
            public TextView blockTitle, text1, text2, text3, text4, text5;
            public RelativeLayout root1, root2, root3, root4, root5;

            public ViewHolder_W(View view) {
                super(view);
                root1 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root1_w);
                root2 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root2_w);
                root3 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root3_w);
                root4 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root4_w);
                root5 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root5_w);
                text1 = (TextView) view.findViewById(R.id.rec6_tv_1_w);
                text2 = (TextView) view.findViewById(R.id.rec6_tv_2_w);
                text3 = (TextView) view.findViewById(R.id.rec6_tv_3_w);
                text4 = (TextView) view.findViewById(R.id.rec6_tv_4_w);
                text5 = (TextView) view.findViewById(R.id.rec6_tv_5_w);
                cover1 = (ImageView) view.findViewById(R.id.rec6_iv_1_w);
                cover2 = (ImageView) view.findViewById(R.id.rec6_iv_2_w);
                cover3 = (ImageView) view.findViewById(R.id.rec6_iv_3_w);
                cover4 = (ImageView) view.findViewById(R.id.rec6_iv_4_w);
                cover5 = (ImageView) view.findViewById(R.id.rec6_iv_5_w);
                blockTitle = (TextView) view.findViewById(R.id.rec6_tv_title_w);
                blockLayout = (ImageView) view.findViewById(R.id.iv_titeleft_w);
            }
        }

        /**
         * Five-slot block read from "_q" ids.
         */
        public class ViewHolder_Q extends RecyclerView.ViewHolder {
            public ImageView cover1, cover2, cover3, cover4, cover5, blockLayout;
            public TextView blockTitle, text1, text2, text3, text4, text5;
            public RelativeLayout root1, root2, root3, root4, root5;

            public ViewHolder_Q(View view) {
                super(view);
                root1 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root1_q);
                root2 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root2_q);
                root3 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root3_q);
                root4 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root4_q);
                root5 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root5_q);
                text1 = (TextView) view.findViewById(R.id.rec6_tv_1_q);
                text2 = (TextView) view.findViewById(R.id.rec6_tv_2_q);
                text3 = (TextView) view.findViewById(R.id.rec6_tv_3_q);
                text4 = (TextView) view.findViewById(R.id.rec6_tv_4_q);
                text5 = (TextView) view.findViewById(R.id.rec6_tv_5_q);
                cover1 = (ImageView) view.findViewById(R.id.rec6_iv_1_q);
                cover2 = (ImageView) view.findViewById(R.id.rec6_iv_2_q);
                cover3 = (ImageView) view.findViewById(R.id.rec6_iv_3_q);
                cover4 = (ImageView) view.findViewById(R.id.rec6_iv_4_q);
                cover5 = (ImageView) view.findViewById(R.id.rec6_iv_5_q);
                blockTitle = (TextView) view.findViewById(R.id.rec6_tv_title_q);
                blockLayout = (ImageView) view.findViewById(R.id.iv_titeleft_q);
            }
        }

        /**
         * Six-slot block read from "_t" ids.
         */
        public class ViewHolder_T extends RecyclerView.ViewHolder {
            public ImageView cover1, cover2, cover3, cover4, cover5, cover6, blockLayout;
            public TextView text1, text2, text3, text4, text5, text6, blockTitle;
            public RelativeLayout root1, root2, root3, root4, root5, root6;

            public ViewHolder_T(View view) {
                super(view);
                root1 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root1_t);
                root2 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root2_t);
                root3 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root3_t);
                root4 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root4_t);
                root5 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root5_t);
                root6 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root6_t);
                text1 = (TextView) view.findViewById(R.id.rec6_tv_1_t);
                text2 = (TextView) view.findViewById(R.id.rec6_tv_2_t);
                text3 = (TextView) view.findViewById(R.id.rec6_tv_3_t);
                text4 = (TextView) view.findViewById(R.id.rec6_tv_4_t);
                text5 = (TextView) view.findViewById(R.id.rec6_tv_5_t);
                text6 = (TextView) view.findViewById(R.id.rec6_tv_6_t);
                cover1 = (ImageView) view.findViewById(R.id.rec6_iv_1_t);
                cover2 = (ImageView) view.findViewById(R.id.rec6_iv_2_t);
                cover3 = (ImageView) view.findViewById(R.id.rec6_iv_3_t);
                cover4 = (ImageView) view.findViewById(R.id.rec6_iv_4_t);
                cover5 = (ImageView) view.findViewById(R.id.rec6_iv_5_t);
                cover6 = (ImageView) view.findViewById(R.id.rec6_iv_6_t);
                blockTitle = (TextView) view.findViewById(R.id.rec6_tv_title_t);
                blockLayout = (ImageView) view.findViewById(R.id.iv_titeleft_t);
            }
        }

        /**
         * Six covers under one title, with no per-slot text or root views, so each slot here can
         * only show an image. The ids come from the "travel_b" group plus iv_titeleft_h.
         */
        public class ViewHolder_H extends RecyclerView.ViewHolder {
            public ImageView cover1, cover2, cover3, cover4, cover5, cover6, leftIcon;
            public TextView titleText;

            public ViewHolder_H(View view) {
                super(view);
                titleText = (TextView) view.findViewById(R.id.travel_b_title);
                cover1 = (ImageView) view.findViewById(R.id.travel_b_iv1);
                cover2 = (ImageView) view.findViewById(R.id.travel_b_iv2);
                cover3 = (ImageView) view.findViewById(R.id.travel_b_iv3);
                cover4 = (ImageView) view.findViewById(R.id.travel_b_iv4);
                cover5 = (ImageView) view.findViewById(R.id.travel_b_iv5);
                cover6 = (ImageView) view.findViewById(R.id.travel_b_iv6);
                leftIcon = (ImageView) view.findViewById(R.id.iv_titeleft_h);
            }
        }

        /**
         * Four-slot block read from "recv" ids.
         */
        public class ViewHolder_V extends RecyclerView.ViewHolder {
            public ImageView cover1, cover2, cover3, cover4, blockLayout;
            public TextView blockTitle, text1, text2, text3, text4;
            public RelativeLayout root1, root2, root3, root4;

            public ViewHolder_V(View view) {
                super(view);
                root1 = (RelativeLayout) view.findViewById(R.id.rl_recv_root1);
                root2 = (RelativeLayout) view.findViewById(R.id.rl_recv_root2);
                root3 = (RelativeLayout) view.findViewById(R.id.rl_recv_root3);
                root4 = (RelativeLayout) view.findViewById(R.id.rl_recv_root4);
                text1 = (TextView) view.findViewById(R.id.recv_tv_1);
                text2 = (TextView) view.findViewById(R.id.recv_tv_2);
                text3 = (TextView) view.findViewById(R.id.recv_tv_3);
                text4 = (TextView) view.findViewById(R.id.recv_tv_4);
                cover1 = (ImageView) view.findViewById(R.id.recv_iv_1);
                cover2 = (ImageView) view.findViewById(R.id.recv_iv_2);
                cover3 = (ImageView) view.findViewById(R.id.recv_iv_3);
                cover4 = (ImageView) view.findViewById(R.id.recv_iv_4);
                blockTitle = (TextView) view.findViewById(R.id.recv_tv_title);
                blockLayout = (ImageView) view.findViewById(R.id.ivv_titeleft);
            }
        }

        /**
         * Single-item block: one icon, one content text and one root layout under a title, all
         * read from "recee" ids.
         */
        public class ViewHolder_E extends RecyclerView.ViewHolder {
            public ImageView leftIcon, icon;
            public TextView titleText, contentText;
            public RelativeLayout rootLayout;

            public ViewHolder_E(View view) {
                super(view);
                titleText = (TextView) view.findViewById(R.id.recee_tv_title);
                contentText = (TextView) view.findViewById(R.id.recee_tv);
                leftIcon = (ImageView) view.findViewById(R.id.ivee_titeleft);
                icon = (ImageView) view.findViewById(R.id.recee_iv_1);
                rootLayout = (RelativeLayout) view.findViewById(R.id.rl_recee_root);
            }
        }

        /**
         * Same fields as ViewHolder_E, but read from "recx" ids. A view inflated for one of these
         * two holders leaves every field of the other null.
         */
        public class ViewHolder_X extends RecyclerView.ViewHolder {
            public ImageView icon, leftIcon;
            public TextView titleText, contentText;
            public RelativeLayout rootLayout;

            public ViewHolder_X(View view) {
                super(view);
                titleText = (TextView) view.findViewById(R.id.recx_tv_title);
                contentText = (TextView) view.findViewById(R.id.recx_tv);
                leftIcon = (ImageView) view.findViewById(R.id.ivx_titeleft);
                icon = (ImageView) view.findViewById(R.id.recx_iv_1);
                rootLayout = (RelativeLayout) view.findViewById(R.id.rl_recx_root);
            }
        }

        /**
         * Six-slot block read from "_o" ids.
         */
        public class ViewHolder_O extends RecyclerView.ViewHolder {
            public ImageView cover1, cover2, cover3, cover4, cover5, cover6, blockLayout;
            public TextView blockTitle, text1, text2, text3, text4, text5, text6;
            public RelativeLayout root1, root2, root3, root4, root5, root6;

            public ViewHolder_O(View view) {
                super(view);
                root1 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root1_o);
                root2 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root2_o);
                root3 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root3_o);
                root4 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root4_o);
                root5 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root5_o);
                root6 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root6_o);
                text1 = (TextView) view.findViewById(R.id.rec6_tv_1_o);
                text2 = (TextView) view.findViewById(R.id.rec6_tv_2_o);
                text3 = (TextView) view.findViewById(R.id.rec6_tv_3_o);
                text4 = (TextView) view.findViewById(R.id.rec6_tv_4_o);
                text5 = (TextView) view.findViewById(R.id.rec6_tv_5_o);
                text6 = (TextView) view.findViewById(R.id.rec6_tv_6_o);
                cover1 = (ImageView) view.findViewById(R.id.rec6_iv_1_o);
                cover2 = (ImageView) view.findViewById(R.id.rec6_iv_2_o);
                cover3 = (ImageView) view.findViewById(R.id.rec6_iv_3_o);
                cover4 = (ImageView) view.findViewById(R.id.rec6_iv_4_o);
                cover5 = (ImageView) view.findViewById(R.id.rec6_iv_5_o);
                cover6 = (ImageView) view.findViewById(R.id.rec6_iv_6_o);
                blockTitle = (TextView) view.findViewById(R.id.rec6_tv_title_o);
                blockLayout = (ImageView) view.findViewById(R.id.iv_titeleft_o);
            }
        }

        /**
         * Five-slot block read from "_p" ids.
         */
        public class ViewHolder_P extends RecyclerView.ViewHolder {
            public ImageView cover1, cover2, cover3, cover4, cover5, blockLayout;
            public TextView blockTitle, text1, text2, text3, text4, text5;
            public RelativeLayout root1, root2, root3, root4, root5;

            public ViewHolder_P(View view) {
                super(view);
                root1 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root1_p);
                root2 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root2_p);
                root3 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root3_p);
                root4 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root4_p);
                root5 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root5_p);
                text1 = (TextView) view.findViewById(R.id.rec6_tv_1_p);
                text2 = (TextView) view.findViewById(R.id.rec6_tv_2_p);
                text3 = (TextView) view.findViewById(R.id.rec6_tv_3_p);
                text4 = (TextView) view.findViewById(R.id.rec6_tv_4_p);
                text5 = (TextView) view.findViewById(R.id.rec6_tv_5_p);
                cover1 = (ImageView) view.findViewById(R.id.rec6_iv_1_p);
                cover2 = (ImageView) view.findViewById(R.id.rec6_iv_2_p);
                cover3 = (ImageView) view.findViewById(R.id.rec6_iv_3_p);
                cover4 = (ImageView) view.findViewById(R.id.rec6_iv_4_p);
                cover5 = (ImageView) view.findViewById(R.id.rec6_iv_5_p);
                blockTitle = (TextView) view.findViewById(R.id.rec6_tv_title_p);
                blockLayout = (ImageView) view.findViewById(R.id.iv_titeleft_p);
            }
        }

        /**
         * The Back-to-Top button.
         */
        public class ViewHolder_Return extends RecyclerView.ViewHolder {
            public ImageView icon;
            public TextView  label;

            /**
             * Holds only an icon and a label, with no item slots. Both ids must be present in the
             * inflated view, or the fields stay null.
             */
            public ViewHolder_Return(View view) {
                super(view);
                icon = (ImageView) view.findViewById(R.id.iv_return_top);
                label = (TextView) view.findViewById(R.id.tv_return_top);
            }
        }
    }
}
