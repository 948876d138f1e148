package com.priterel.kuwo.fragment;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.priterel.kuwo.R;

public class FiveoneFragment extends Fragment implements IFragmentBase{

    /**
     * Non-static inner class, so every adapter instance holds a reference to the enclosing
     * fragment. The holder classes below are inner classes of this adapter, so they can only be
     * created through an adapter instance, as adapter.new ViewHolder_O(view). Any holder kept in
     * the RecyclerView pool keeps the adapter and the fragment reachable. Slot counts by holder: H
     * has six images; X and E one; W, Q and P five; V and S four; R three; U, T and O six.
     */
    public class SimpleHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Title plus six images, with no per-image root or caption. The view must come from a
         * layout that defines the travel_b ids.
         */
        public class ViewHolder_H extends RecyclerView.ViewHolder {
            public TextView title;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public ImageView image5;
            public ImageView image6;

            public ImageView titleLeftIcon;

            /**
             * Every lookup runs once here, so binding never searches the view tree again. If the
             * inflated view lacks an id, findViewById returns null and the field stays null until
             * it is used. If the id belongs to a view of another type, the cast throws
             * ClassCastException at construction.
             */
            public ViewHolder_H(View view) {
                super(view);

                title = (TextView) view.findViewById(R.id.travel_b_title);
                image1 = (ImageView) view.findViewById(R.id.travel_b_iv1);
                image2 = (ImageView) view.findViewById(R.id.travel_b_iv2);
                image3 = (ImageView) view.findViewById(R.id.travel_b_iv3);
                image4 = (ImageView) view.findViewById(R.id.travel_b_iv4);
                image5 = (ImageView) view.findViewById(R.id.travel_b_iv5);
                image6 = (ImageView) view.findViewById(R.id.travel_b_iv6);

                // This id follows the iv_titeleft_<suffix> pattern rather than the travel_b
                // prefix. It must be renamed in step with the layout, not with the other ids here.
                titleLeftIcon = (ImageView) view.findViewById(R.id.iv_titeleft_h);
            }
        }

        /**
         * Single-item card with the same field set as ViewHolder_E, but every id differs (recx vs
         * recee). The two layouts cannot be swapped without also swapping the holder.
         */
        public class ViewHolder_X extends RecyclerView.ViewHolder {
            public TextView title;
            public TextView text;
            public ImageView titleLeftIcon;
            public ImageView image1;
            /**
             * The view carrying rl_recx_root must be a RelativeLayout or a subclass, or the cast
             * in the constructor fails.
             */
            public RelativeLayout root;

            public ViewHolder_X(View view) {
                super(view);

                title = (TextView) view.findViewById(R.id.recx_tv_title);
                text = (TextView) view.findViewById(R.id.recx_tv);
                titleLeftIcon = (ImageView) view.findViewById(R.id.ivx_titeleft);
                image1 = (ImageView) view.findViewById(R.id.recx_iv_1);
                // Looked up last, but lookup order does not matter, since each call searches the
                // whole holder view.
                root = (RelativeLayout) view.findViewById(R.id.rl_recx_root);
            }
        }

        /**
         * Five slots. Index N of rootN, textN and imageN belongs to the same tile, so a binder
         * must move all three together. The ids carry the rec6 prefix although only five slots
         * exist; the _w suffix alone separates them from the Q and P layouts.
         */
        public class ViewHolder_W extends RecyclerView.ViewHolder {
            public RelativeLayout root1;
            public RelativeLayout root2;
            public RelativeLayout root3;
            public RelativeLayout root4;
            public RelativeLayout root5;

            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView text4;
            public TextView text5;

            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public ImageView image5;

            public TextView title;
            public ImageView titleLeftIcon;

            /**
             * Lookup order within the constructor has no effect. What matters is that each
             * numbered id maps to the field with the same number.
             */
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

                image1 = (ImageView) view.findViewById(R.id.rec6_iv_1_w);
                image2 = (ImageView) view.findViewById(R.id.rec6_iv_2_w);
                image3 = (ImageView) view.findViewById(R.id.rec6_iv_3_w);
                image4 = (ImageView) view.findViewById(R.id.rec6_iv_4_w);
                image5 = (ImageView) view.findViewById(R.id.rec6_iv_5_w);

                title = (TextView) view.findViewById(R.id.rec6_tv_title_w);
                titleLeftIcon = (ImageView) view.findViewById(R.id.iv_titeleft_w);
            }
        }


        /**
         * Four slots. rootN, textN and imageN for N from 1 to 4 form one tile. It has the same
         * shape as ViewHolder_S, but with recv ids.
         */
        public class ViewHolder_V extends RecyclerView.ViewHolder {
            public RelativeLayout root1;
            public RelativeLayout root2;
            public RelativeLayout root3;
            public RelativeLayout root4;

            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView text4;

            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;

            public TextView title;
            public ImageView titleLeftIcon;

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

                image1 = (ImageView) view.findViewById(R.id.recv_iv_1);
                image2 = (ImageView) view.findViewById(R.id.recv_iv_2);
                image3 = (ImageView) view.findViewById(R.id.recv_iv_3);
                image4 = (ImageView) view.findViewById(R.id.recv_iv_4);

                title = (TextView) view.findViewById(R.id.recv_tv_title);
                titleLeftIcon = (ImageView) view.findViewById(R.id.ivv_titeleft);
            }
        }

        /**
         * Six slots, from rl_rec6_root1_u to rl_rec6_root6_u. Index N of root, text and image form
         * one tile.
         */
        public class ViewHolder_U extends RecyclerView.ViewHolder {
            public RelativeLayout root1;
            public RelativeLayout root2;
            public RelativeLayout root3;
            public RelativeLayout root4;
            public RelativeLayout root5;
            public RelativeLayout root6;

            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView text4;
            public TextView text5;
            public TextView text6;

            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public ImageView image5;
            public ImageView image6;

            public TextView title;
            public ImageView titleLeftIcon;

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

                image1 = (ImageView) view.findViewById(R.id.rec6_iv_1_u);
                image2 = (ImageView) view.findViewById(R.id.rec6_iv_2_u);
                image3 = (ImageView) view.findViewById(R.id.rec6_iv_3_u);
                image4 = (ImageView) view.findViewById(R.id.rec6_iv_4_u);
                image5 = (ImageView) view.findViewById(R.id.rec6_iv_5_u);
                image6 = (ImageView) view.findViewById(R.id.rec6_iv_6_u);

                title = (TextView) view.findViewById(R.id.rec6_tv_title_u);
                titleLeftIcon = (ImageView) view.findViewById(R.id.iv_titeleft_u);
            }
        }

        /**
         * Same fields and id pattern as ViewHolder_U and ViewHolder_O; only the _t suffix differs.
         * Because each id is a distinct resource, a view inflated for one of these layouts gives
         * nulls in the other two holders.
         */
        public class ViewHolder_T extends RecyclerView.ViewHolder {
            public RelativeLayout root1;
            public RelativeLayout root2;
            public RelativeLayout root3;
            public RelativeLayout root4;
            public RelativeLayout root5;
            public RelativeLayout root6;

            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView text4;
            public TextView text5;
            public TextView text6;

            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public ImageView image5;
            public ImageView image6;

            public TextView title;
            public ImageView titleLeftIcon;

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

                image1 = (ImageView) view.findViewById(R.id.rec6_iv_1_t);
                image2 = (ImageView) view.findViewById(R.id.rec6_iv_2_t);
                image3 = (ImageView) view.findViewById(R.id.rec6_iv_3_t);
                image4 = (ImageView) view.findViewById(R.id.rec6_iv_4_t);
                image5 = (ImageView) view.findViewById(R.id.rec6_iv_5_t);
                image6 = (ImageView) view.findViewById(R.id.rec6_iv_6_t);

                title = (TextView) view.findViewById(R.id.rec6_tv_title_t);
                titleLeftIcon = (ImageView) view.findViewById(R.id.iv_titeleft_t);
            }
        }

        /**
         * Four slots with recs ids. It has the same shape as ViewHolder_V, so the two differ only
         * in which layout they read.
         */
        public class ViewHolder_S extends RecyclerView.ViewHolder {
            public RelativeLayout root1;
            public RelativeLayout root2;
            public RelativeLayout root3;
            public RelativeLayout root4;

            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView text4;

            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;

            public TextView title;
            public ImageView titleLeftIcon;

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

                image1 = (ImageView) view.findViewById(R.id.recs_iv_1);
                image2 = (ImageView) view.findViewById(R.id.recs_iv_2);
                image3 = (ImageView) view.findViewById(R.id.recs_iv_3);
                image4 = (ImageView) view.findViewById(R.id.recs_iv_4);

                title = (TextView) view.findViewById(R.id.recs_tv_title);
                titleLeftIcon = (ImageView) view.findViewById(R.id.ivs_titeleft);
            }
        }

        /**
         * Three slots, the fewest of the multi-tile holders. rootN, textN and imageN for N from 1
         * to 3 form one tile.
         */
        public class ViewHolder_R extends RecyclerView.ViewHolder {
            public RelativeLayout root1;
            public RelativeLayout root2;
            public RelativeLayout root3;

            public TextView text1;
            public TextView text2;
            public TextView text3;

            public ImageView image1;
            public ImageView image2;
            public ImageView image3;

            public TextView title;
            public ImageView titleLeftIcon;

            public ViewHolder_R(View view) {
                super(view);

                root1 = (RelativeLayout) view.findViewById(R.id.rl_recr_root1);
                root2 = (RelativeLayout) view.findViewById(R.id.rl_recr_root2);
                root3 = (RelativeLayout) view.findViewById(R.id.rl_recr_root3);

                text1 = (TextView) view.findViewById(R.id.recr_tv_1);
                text2 = (TextView) view.findViewById(R.id.recr_tv_2);
                text3 = (TextView) view.findViewById(R.id.recr_tv_3);

                image1 = (ImageView) view.findViewById(R.id.recr_iv_1);
                image2 = (ImageView) view.findViewById(R.id.recr_iv_2);
                image3 = (ImageView) view.findViewById(R.id.recr_iv_3);

                title = (TextView) view.findViewById(R.id.recr_tv_title);
                titleLeftIcon = (ImageView) view.findViewById(R.id.ivr_titeleft);
            }
        }

        /**
         * Five slots with the _q suffix. Its shape matches ViewHolder_W and ViewHolder_P.
         */
        public class ViewHolder_Q extends RecyclerView.ViewHolder {
            public RelativeLayout root1;
            public RelativeLayout root2;
            public RelativeLayout root3;
            public RelativeLayout root4;
            public RelativeLayout root5;

            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView text4;
            public TextView text5;

            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public ImageView image5;

            public TextView title;
            public ImageView titleLeftIcon;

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

                image1 = (ImageView) view.findViewById(R.id.rec6_iv_1_q);
                image2 = (ImageView) view.findViewById(R.id.rec6_iv_2_q);
                image3 = (ImageView) view.findViewById(R.id.rec6_iv_3_q);
                image4 = (ImageView) view.findViewById(R.id.rec6_iv_4_q);
                image5 = (ImageView) view.findViewById(R.id.rec6_iv_5_q);

                title = (TextView) view.findViewById(R.id.rec6_tv_title_q);
                titleLeftIcon = (ImageView) view.findViewById(R.id.iv_titeleft_q);
            }
        }

        /**
         * Five slots with the _p suffix. Its shape matches ViewHolder_W and ViewHolder_Q.
         */
        public class ViewHolder_P extends RecyclerView.ViewHolder {
            public RelativeLayout root1;
            public RelativeLayout root2;
            public RelativeLayout root3;
            public RelativeLayout root4;
            public RelativeLayout root5;

            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView text4;
            public TextView text5;

            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public ImageView image5;

            public TextView title;
            public ImageView titleLeftIcon;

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

                image1 = (ImageView) view.findViewById(R.id.rec6_iv_1_p);
                image2 = (ImageView) view.findViewById(R.id.rec6_iv_2_p);
                image3 = (ImageView) view.findViewById(R.id.rec6_iv_3_p);
                image4 = (ImageView) view.findViewById(R.id.rec6_iv_4_p);
                image5 = (ImageView) view.findViewById(R.id.rec6_iv_5_p);

                title = (TextView) view.findViewById(R.id.rec6_tv_title_p);
                titleLeftIcon = (ImageView) view.findViewById(R.id.iv_titeleft_p);
            }
        }

        /**
         * Six slots with the _o suffix. Its shape matches ViewHolder_U and ViewHolder_T.
         */
        public class ViewHolder_O extends RecyclerView.ViewHolder {
            public RelativeLayout root1;
            public RelativeLayout root2;
            public RelativeLayout root3;
            public RelativeLayout root4;
            public RelativeLayout root5;
            public RelativeLayout root6;

            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView text4;
            public TextView text5;
            public TextView text6;

            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public ImageView image5;
            public ImageView image6;

            public TextView title;
            public ImageView titleLeftIcon;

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

                image1 = (ImageView) view.findViewById(R.id.rec6_iv_1_o);
                image2 = (ImageView) view.findViewById(R.id.rec6_iv_2_o);
                image3 = (ImageView) view.findViewById(R.id.rec6_iv_3_o);
                image4 = (ImageView) view.findViewById(R.id.rec6_iv_4_o);
                image5 = (ImageView) view.findViewById(R.id.rec6_iv_5_o);
                image6 = (ImageView) view.findViewById(R.id.rec6_iv_6_o);

                title = (TextView) view.findViewById(R.id.rec6_tv_title_o);
                titleLeftIcon = (ImageView) view.findViewById(R.id.iv_titeleft_o);

            }
        }

        /**
         * Holds only an icon and a text for the return-top row, with no title or slots.
         */
        public class ViewHolder_Return extends RecyclerView.ViewHolder {
            public ImageView returnTopIcon;
            public TextView returnTopText;

            public ViewHolder_Return(View view) {
                super(view);

                returnTopIcon = (ImageView) view.findViewById(R.id.iv_return_top);
                returnTopText = (TextView) view.findViewById(R.id.tv_return_top);
            }
        }

        /**
         * Single-item card using the recee ids. It has the same field set as ViewHolder_X.
         */
        public class ViewHolder_E extends RecyclerView.ViewHolder {
            public TextView title;
            public TextView text;
            public ImageView titleLeftIcon;
            public ImageView image1;
            public RelativeLayout root;

            public ViewHolder_E(View view) {
                super(view);

                title = (TextView) view.findViewById(R.id.recee_tv_title);
                text = (TextView) view.findViewById(R.id.recee_tv);
                titleLeftIcon = (ImageView) view.findViewById(R.id.ivee_titeleft);
                image1 = (ImageView) view.findViewById(R.id.recee_iv_1);
                // The view carrying rl_recee_root must be a RelativeLayout or a subclass, or this
                // cast throws.
                root = (RelativeLayout) view.findViewById(R.id.rl_recee_root);
            }
        }

    }
       
}
