package com.priterel.kuwo.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.priterel.kuwo.R;

/*
 * View holder classes nested in the recommendation adapter.
 * Each holder binds the views of one layout variant, such as titled image rows,
 * text blocks with icons, and grids of root layouts, to named fields.
 */
public class SubRecActivity extends BaseActivity {

    /**
     * Inner (non-static) class of the activity, and every holder below is an inner class of this
     * adapter. Each holder therefore keeps an implicit reference to its adapter, and through it to
     * the activity. Holders can only be constructed through an adapter instance, and a holder kept
     * alive past the screen keeps the activity reachable too.
     */
    public class SubRecAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Holder for the recx layout: a title with a left icon, one image, one subtitle text and
         * the enclosing root. The itemView passed in must be inflated from the layout that defines
         * the recx ids, because nothing here checks which layout it came from.
         */
        public class ViewHolder_X extends RecyclerView.ViewHolder {

            public ImageView iconLeft;
            public TextView title;
            public TextView subtitleView;
            public RelativeLayout root;
            public ImageView image;

            /**
             * All lookups run once, when the holder is created. RecyclerView reuses holders across
             * positions, so bind code reads these fields instead of searching the view tree again
             * for every row. The order of the lookups does not matter, because each one is
             * independent.
             */
            public ViewHolder_X(View itemView) {
                super(itemView);
                // These fields are assigned without a cast, which relies on the generic
                // findViewById inferring the field's type. If an id resolves to a view of another
                // class, the checked cast fails with a ClassCastException here, during
                // construction. If the id is absent from itemView, findViewById returns null. The
                // field then stays null and the failure only shows up when the field is first
                // used.
                title = itemView.findViewById(R.id.recx_tv_title);
                subtitleView = itemView.findViewById(R.id.recx_tv);
                iconLeft = itemView.findViewById(R.id.ivx_titeleft);
                image = itemView.findViewById(R.id.recx_iv_1);
                root = itemView.findViewById(R.id.rl_recx_root);
            }
        }

        /**
         * Same field set as ViewHolder_X, but looked up with the recee ids. The two holders are
         * not interchangeable: each one only finds views in its own layout, and with the other
         * layout every field would be null.
         */
        public class ViewHolder_E extends RecyclerView.ViewHolder {

            public ImageView iconLeft;
            public TextView title;
            public TextView subtitleView;
            public RelativeLayout root;
            public ImageView image;

            public ViewHolder_E(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.recee_tv_title);
                subtitleView = itemView.findViewById(R.id.recee_tv);
                iconLeft = itemView.findViewById(R.id.ivee_titeleft);
                image = itemView.findViewById(R.id.recee_iv_1);
                root = itemView.findViewById(R.id.rl_recee_root);
            }
        }

        /**
         * Only an icon and a text, with no root field. A listener for this row therefore has to go
         * on itemView itself.
         */
        public class ViewHolder_Return extends RecyclerView.ViewHolder {

            public ImageView returnIcon;
            public TextView returnText;

            /**
             * Looks up the two return-row views by id. If itemView lacks either id, that field is
             * left null.
             */
            public ViewHolder_Return(View itemView) {
                super(itemView);
                returnIcon = itemView.findViewById(R.id.iv_return_top);
                returnText = itemView.findViewById(R.id.tv_return_top);
            }
        }

        /**
         * Three numbered slots. rootN, textN and imageN are tied together only by the number in
         * their ids (for example rl_recr_root2, recr_tv_2 and recr_iv_2). Bind code that fills
         * slot 2 should use all three fields with the same index.
         */
        public class ViewHolder_R extends RecyclerView.ViewHolder {

            public TextView title;
            public ImageView iconLeft;
            public RelativeLayout root1;
            public TextView text1;
            public ImageView image1;
            public RelativeLayout root2;
            public TextView text2;
            public ImageView image2;
            public RelativeLayout root3;
            public TextView text3;
            public ImageView image3;
            public ViewHolder_R(View itemView) {
                super(itemView);
                // The roots are looked up first, then the texts, then the images. This grouping
                // has no effect on the result; only the id for each field matters.
                root1 = itemView.findViewById(R.id.rl_recr_root1);
                root2 = itemView.findViewById(R.id.rl_recr_root2);
                root3 = itemView.findViewById(R.id.rl_recr_root3);
                text1 = itemView.findViewById(R.id.recr_tv_1);
                text2 = itemView.findViewById(R.id.recr_tv_2);
                text3 = itemView.findViewById(R.id.recr_tv_3);
                image1 = itemView.findViewById(R.id.recr_iv_1);
                image2 = itemView.findViewById(R.id.recr_iv_2);
                image3 = itemView.findViewById(R.id.recr_iv_3);
                title = itemView.findViewById(R.id.recr_tv_title);
                iconLeft = itemView.findViewById(R.id.ivr_titeleft);
            }
        }

        /**
         * Four numbered slots using the recs ids. It has the same shape as ViewHolder_V, so the
         * data for either needs at least four items if every slot is filled.
         */
        public class ViewHolder_S extends RecyclerView.ViewHolder {
            public TextView title;
            public ImageView iconLeft;
            public RelativeLayout root1;
            public TextView text1;
            public ImageView image1;
            public RelativeLayout root2;
            public TextView text2;
            public ImageView image2;
            public RelativeLayout root3;
            public TextView text3;
            public ImageView image3;
            public RelativeLayout root4;
            public TextView text4;
            public ImageView image4;

            public ViewHolder_S(View itemView) {
                super(itemView);
                root1 = itemView.findViewById(R.id.rl_recs_root1);
                root2 = itemView.findViewById(R.id.rl_recs_root2);
                root3 = itemView.findViewById(R.id.rl_recs_root3);
                root4 = itemView.findViewById(R.id.rl_recs_root4);
                text1 = itemView.findViewById(R.id.recs_tv_1);
                text2 = itemView.findViewById(R.id.recs_tv_2);
                text3 = itemView.findViewById(R.id.recs_tv_3);
                text4 = itemView.findViewById(R.id.recs_tv_4);
                image1 = itemView.findViewById(R.id.recs_iv_1);
                image2 = itemView.findViewById(R.id.recs_iv_2);
                image3 = itemView.findViewById(R.id.recs_iv_3);
                image4 = itemView.findViewById(R.id.recs_iv_4);
                title = itemView.findViewById(R.id.recs_tv_title);
                iconLeft = itemView.findViewById(R.id.ivs_titeleft);
            }
        }

        /**
         * Four numbered slots using the recv ids. The field names match ViewHolder_S, but the ids
         * differ, so each holder binds only to its own layout.
         */
        public class ViewHolder_V extends RecyclerView.ViewHolder {
            public TextView title;
            public ImageView iconLeft;
            public RelativeLayout root1;
            public TextView text1;
            public ImageView image1;
            public RelativeLayout root2;
            public TextView text2;
            public ImageView image2;
            public RelativeLayout root3;
            public TextView text3;
            public ImageView image3;
            public RelativeLayout root4;
            public TextView text4;
            public ImageView image4;

            public ViewHolder_V(View itemView) {
                super(itemView);
                root1 = itemView.findViewById(R.id.rl_recv_root1);
                root2 = itemView.findViewById(R.id.rl_recv_root2);
                root3 = itemView.findViewById(R.id.rl_recv_root3);
                root4 = itemView.findViewById(R.id.rl_recv_root4);
                text1 = itemView.findViewById(R.id.recv_tv_1);
                text2 = itemView.findViewById(R.id.recv_tv_2);
                text3 = itemView.findViewById(R.id.recv_tv_3);
                text4 = itemView.findViewById(R.id.recv_tv_4);
                image1 = itemView.findViewById(R.id.recv_iv_1);
                image2 = itemView.findViewById(R.id.recv_iv_2);
                image3 = itemView.findViewById(R.id.recv_iv_3);
                image4 = itemView.findViewById(R.id.recv_iv_4);
                title = itemView.findViewById(R.id.recv_tv_title);
                iconLeft = itemView.findViewById(R.id.ivv_titeleft);
            }
        }

        /**
         * Six numbered slots, all ids suffixed with _o. ViewHolder_U and ViewHolder_T have the
         * same six-slot shape with the _u and _t suffixes.
         */
        public class ViewHolder_O extends RecyclerView.ViewHolder {

            public ImageView iconLeft;
            public TextView title;
            public RelativeLayout root1;
            public TextView text1;
            public ImageView image1;
            public RelativeLayout root2;
            public TextView text2;
            public ImageView image2;
            public RelativeLayout root3;
            public TextView text3;
            public ImageView image3;

            public RelativeLayout root4;
            public TextView text4;
            public ImageView image4;
            public RelativeLayout root5;
            public TextView text5;
            public ImageView image5;
            public RelativeLayout root6;
            public TextView text6;
            public ImageView image6;

            public ViewHolder_O(View itemView) {
                super(itemView);
                root1 = itemView.findViewById(R.id.rl_rec6_root1_o);
                root2 = itemView.findViewById(R.id.rl_rec6_root2_o);
                root3 = itemView.findViewById(R.id.rl_rec6_root3_o);
                root4 = itemView.findViewById(R.id.rl_rec6_root4_o);
                root5 = itemView.findViewById(R.id.rl_rec6_root5_o);
                root6 = itemView.findViewById(R.id.rl_rec6_root6_o);
                text1 = itemView.findViewById(R.id.rec6_tv_1_o);
                text2 = itemView.findViewById(R.id.rec6_tv_2_o);
                text3 = itemView.findViewById(R.id.rec6_tv_3_o);
                text4 = itemView.findViewById(R.id.rec6_tv_4_o);
                text5 = itemView.findViewById(R.id.rec6_tv_5_o);
                text6 = itemView.findViewById(R.id.rec6_tv_6_o);
                image1 = itemView.findViewById(R.id.rec6_iv_1_o);
                image2 = itemView.findViewById(R.id.rec6_iv_2_o);
                image3 = itemView.findViewById(R.id.rec6_iv_3_o);
                image4 = itemView.findViewById(R.id.rec6_iv_4_o);
                image5 = itemView.findViewById(R.id.rec6_iv_5_o);
                image6 = itemView.findViewById(R.id.rec6_iv_6_o);
                title = itemView.findViewById(R.id.rec6_tv_title_o);
                iconLeft = itemView.findViewById(R.id.iv_titeleft_o);
            }
        }

        /**
         * Five numbered slots, with ids suffixed _p. This holder has no root6, text6 or image6, so
         * bind code shared with the six-slot holders must stop at slot five.
         */
        public class ViewHolder_P extends RecyclerView.ViewHolder {

            public ImageView iconLeft;
            public TextView title;
            public RelativeLayout root1;
            public TextView text1;
            public ImageView image1;
            public RelativeLayout root2;
            public TextView text2;
            public ImageView image2;
            public RelativeLayout root3;
            public TextView text3;
            public ImageView image3;

            public RelativeLayout root4;
            public TextView text4;
            public ImageView image4;
            public RelativeLayout root5;
            public TextView text5;
            public ImageView image5;


            public ViewHolder_P(View itemView) {
                super(itemView);
                root1 = itemView.findViewById(R.id.rl_rec6_root1_p);
                root2 = itemView.findViewById(R.id.rl_rec6_root2_p);
                root3 = itemView.findViewById(R.id.rl_rec6_root3_p);
                root4 = itemView.findViewById(R.id.rl_rec6_root4_p);
                root5 = itemView.findViewById(R.id.rl_rec6_root5_p);
                text1 = itemView.findViewById(R.id.rec6_tv_1_p);
                text2 = itemView.findViewById(R.id.rec6_tv_2_p);
                text3 = itemView.findViewById(R.id.rec6_tv_3_p);
                text4 = itemView.findViewById(R.id.rec6_tv_4_p);
                text5 = itemView.findViewById(R.id.rec6_tv_5_p);
                image1 = itemView.findViewById(R.id.rec6_iv_1_p);
                image2 = itemView.findViewById(R.id.rec6_iv_2_p);
                image3 = itemView.findViewById(R.id.rec6_iv_3_p);
                image4 = itemView.findViewById(R.id.rec6_iv_4_p);
                image5 = itemView.findViewById(R.id.rec6_iv_5_p);
                title = itemView.findViewById(R.id.rec6_tv_title_p);
                iconLeft = itemView.findViewById(R.id.iv_titeleft_p);
            }
        }

        /**
         * Five numbered slots with the _q suffix. The shape is identical to ViewHolder_P apart
         * from the ids.
         */
        public class ViewHolder_Q extends RecyclerView.ViewHolder {

            public ImageView iconLeft;
            public TextView title;
            public RelativeLayout root1;
            public TextView text1;
            public ImageView image1;
            public RelativeLayout root2;
            public TextView text2;
            public ImageView image2;
            public RelativeLayout root3;
            public TextView text3;
            public ImageView image3;

            public RelativeLayout root4;
            public TextView text4;
            public ImageView image4;
            public RelativeLayout root5;
            public TextView text5;
            public ImageView image5;


            public ViewHolder_Q(View itemView) {
                super(itemView);
                root1 = itemView.findViewById(R.id.rl_rec6_root1_q);
                root2 = itemView.findViewById(R.id.rl_rec6_root2_q);
                root3 = itemView.findViewById(R.id.rl_rec6_root3_q);
                root4 = itemView.findViewById(R.id.rl_rec6_root4_q);
                root5 = itemView.findViewById(R.id.rl_rec6_root5_q);
                text1 = itemView.findViewById(R.id.rec6_tv_1_q);
                text2 = itemView.findViewById(R.id.rec6_tv_2_q);
                text3 = itemView.findViewById(R.id.rec6_tv_3_q);
                text4 = itemView.findViewById(R.id.rec6_tv_4_q);
                text5 = itemView.findViewById(R.id.rec6_tv_5_q);
                image1 = itemView.findViewById(R.id.rec6_iv_1_q);
                image2 = itemView.findViewById(R.id.rec6_iv_2_q);
                image3 = itemView.findViewById(R.id.rec6_iv_3_q);
                image4 = itemView.findViewById(R.id.rec6_iv_4_q);
                image5 = itemView.findViewById(R.id.rec6_iv_5_q);
                title = itemView.findViewById(R.id.rec6_tv_title_q);
                iconLeft = itemView.findViewById(R.id.iv_titeleft_q);
            }
        }

        /**
         * Six numbered slots with the _u suffix. The shape matches ViewHolder_O and ViewHolder_T.
         */
        public class ViewHolder_U extends RecyclerView.ViewHolder {

            public ImageView iconLeft;
            public TextView title;
            public RelativeLayout root1;
            public TextView text1;
            public ImageView image1;
            public RelativeLayout root2;
            public TextView text2;
            public ImageView image2;
            public RelativeLayout root3;
            public TextView text3;
            public ImageView image3;

            public RelativeLayout root4;
            public TextView text4;
            public ImageView image4;
            public RelativeLayout root5;
            public TextView text5;
            public ImageView image5;
            public RelativeLayout root6;
            public TextView text6;
            public ImageView image6;

            public ViewHolder_U(View itemView) {
                super(itemView);
                root1 = itemView.findViewById(R.id.rl_rec6_root1_u);
                root2 = itemView.findViewById(R.id.rl_rec6_root2_u);
                root3 = itemView.findViewById(R.id.rl_rec6_root3_u);
                root4 = itemView.findViewById(R.id.rl_rec6_root4_u);
                root5 = itemView.findViewById(R.id.rl_rec6_root5_u);
                root6 = itemView.findViewById(R.id.rl_rec6_root6_u);
                text1 = itemView.findViewById(R.id.rec6_tv_1_u);
                text2 = itemView.findViewById(R.id.rec6_tv_2_u);
                text3 = itemView.findViewById(R.id.rec6_tv_3_u);
                text4 = itemView.findViewById(R.id.rec6_tv_4_u);
                text5 = itemView.findViewById(R.id.rec6_tv_5_u);
                text6 = itemView.findViewById(R.id.rec6_tv_6_u);
                image1 = itemView.findViewById(R.id.rec6_iv_1_u);
                image2 = itemView.findViewById(R.id.rec6_iv_2_u);
                image3 = itemView.findViewById(R.id.rec6_iv_3_u);
                image4 = itemView.findViewById(R.id.rec6_iv_4_u);
                image5 = itemView.findViewById(R.id.rec6_iv_5_u);
                image6 = itemView.findViewById(R.id.rec6_iv_6_u);
                title = itemView.findViewById(R.id.rec6_tv_title_u);
                iconLeft = itemView.findViewById(R.id.iv_titeleft_u);
            }
        }

        /**
         * Six numbered slots with the _t suffix. The shape matches ViewHolder_O and ViewHolder_U.
         */
        public class ViewHolder_T extends RecyclerView.ViewHolder {

            public ImageView iconLeft;
            public TextView title;
            public RelativeLayout root1;
            public TextView text1;
            public ImageView image1;
            public RelativeLayout root2;
            public TextView text2;
            public ImageView image2;
            public RelativeLayout root3;
            public TextView text3;
            public ImageView image3;

            public RelativeLayout root4;
            public TextView text4;
            public ImageView image4;
            public RelativeLayout root5;
            public TextView text5;
            public ImageView image5;
            public RelativeLayout root6;
            public TextView text6;
            public ImageView image6;

            public ViewHolder_T(View itemView) {
                super(itemView);
                root1 = itemView.findViewById(R.id.rl_rec6_root1_t);
                root2 = itemView.findViewById(R.id.rl_rec6_root2_t);
                root3 = itemView.findViewById(R.id.rl_rec6_root3_t);
                root4 = itemView.findViewById(R.id.rl_rec6_root4_t);
                root5 = itemView.findViewById(R.id.rl_rec6_root5_t);
                root6 = itemView.findViewById(R.id.rl_rec6_root6_t);
                text1 = itemView.findViewById(R.id.rec6_tv_1_t);
                text2 = itemView.findViewById(R.id.rec6_tv_2_t);
                text3 = itemView.findViewById(R.id.rec6_tv_3_t);
                text4 = itemView.findViewById(R.id.rec6_tv_4_t);
                text5 = itemView.findViewById(R.id.rec6_tv_5_t);
                text6 = itemView.findViewById(R.id.rec6_tv_6_t);
                image1 = itemView.findViewById(R.id.rec6_iv_1_t);
                image2 = itemView.findViewById(R.id.rec6_iv_2_t);
                image3 = itemView.findViewById(R.id.rec6_iv_3_t);
                image4 = itemView.findViewById(R.id.rec6_iv_4_t);
                image5 = itemView.findViewById(R.id.rec6_iv_5_t);
                image6 = itemView.findViewById(R.id.rec6_iv_6_t);
                title = itemView.findViewById(R.id.rec6_tv_title_t);
                iconLeft = itemView.findViewById(R.id.iv_titeleft_t);
            }
        }

        /**
         * Same five-slot shape as ViewHolder_P and ViewHolder_Q, but the title icon field is named
         * leftIcon here, not iconLeft. Binding code for this type must refer to leftIcon; copying
         * a bind block from a sibling holder will not compile as-is.
         */
        public class ViewHolder_W extends RecyclerView.ViewHolder {

            public ImageView leftIcon;
            public TextView title;
            public RelativeLayout root1;
            public TextView text1;
            public ImageView image1;
            public RelativeLayout root2;
            public TextView text2;
            public ImageView image2;
            public RelativeLayout root3;
            public TextView text3;
            public ImageView image3;

            public RelativeLayout root4;
            public TextView text4;
            public ImageView image4;
            public RelativeLayout root5;
            public TextView text5;
            public ImageView image5;


            public ViewHolder_W(View itemView) {
                super(itemView);
                root1 = itemView.findViewById(R.id.rl_rec6_root1_w);
                root2 = itemView.findViewById(R.id.rl_rec6_root2_w);
                root3 = itemView.findViewById(R.id.rl_rec6_root3_w);
                root4 = itemView.findViewById(R.id.rl_rec6_root4_w);
                root5 = itemView.findViewById(R.id.rl_rec6_root5_w);
                text1 = itemView.findViewById(R.id.rec6_tv_1_w);
                text2 = itemView.findViewById(R.id.rec6_tv_2_w);
                text3 = itemView.findViewById(R.id.rec6_tv_3_w);
                text4 = itemView.findViewById(R.id.rec6_tv_4_w);
                text5 = itemView.findViewById(R.id.rec6_tv_5_w);
                image1 = itemView.findViewById(R.id.rec6_iv_1_w);
                image2 = itemView.findViewById(R.id.rec6_iv_2_w);
                image3 = itemView.findViewById(R.id.rec6_iv_3_w);
                image4 = itemView.findViewById(R.id.rec6_iv_4_w);
                image5 = itemView.findViewById(R.id.rec6_iv_5_w);
                title = itemView.findViewById(R.id.rec6_tv_title_w);
                leftIcon = itemView.findViewById(R.id.iv_titeleft_w);
            }
        }

        /**
         * Title, title icon and six images, but no roots and no texts. Any click handling or
         * labels for its cells must go through the image views or itemView. The title and image
         * ids use a travel_b prefix, while the icon follows the iv_titeleft_ pattern of the other
         * holders.
         */
        public class ViewHolder_H extends RecyclerView.ViewHolder {
            public ImageView iconLeft;
            public TextView title;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public ImageView image5;
            public ImageView image6;
            /**
             * The title is looked up before the images and the icon last. As in the other
             * constructors, this order is arbitrary.
             */
            public ViewHolder_H(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.travel_b_title);
                image1 = itemView.findViewById(R.id.travel_b_iv1);
                image2 = itemView.findViewById(R.id.travel_b_iv2);
                image3 = itemView.findViewById(R.id.travel_b_iv3);
                image4 = itemView.findViewById(R.id.travel_b_iv4);
                image5 = itemView.findViewById(R.id.travel_b_iv5);
                image6 = itemView.findViewById(R.id.travel_b_iv6);
                iconLeft = itemView.findViewById(R.id.iv_titeleft_h);
            }
        }

    }
}
