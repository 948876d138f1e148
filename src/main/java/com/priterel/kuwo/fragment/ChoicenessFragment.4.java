package com.priterel.kuwo.fragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.priterel.kuwo.R;

// Holds the nested view-holder types of the choice list adapter, each binding its layout views by resource id.
public class ChoicenessFragment extends Fragment implements IFragmentBase {

    
    /**
     * Every holder below extends the base RecyclerView.ViewHolder, so one adapter can return all
     * of them. Code that reads a holder's fields must first cast it to its concrete class, and a
     * cast to a different holder class throws ClassCastException.
     */
    public class ChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Like the other holders here, this is an inner (non-static) class, so each instance keeps
         * a reference to its enclosing ChoiceAdapter, and through it to the fragment, for as long
         * as the RecyclerView holds on to it. This one binds just an icon and a text.
         */
        public class ViewHolder_Return extends RecyclerView.ViewHolder{
            public TextView backText;
            public ImageView icon;

            /**
             * findViewById searches only inside the given view. An id absent from that view
             * returns null, so the field stays null and the failure surfaces at first use rather
             * than here. A view whose class does not match the cast fails at once with
             * ClassCastException.
             */
            public ViewHolder_Return(View view){
                super(view);
                icon = (ImageView) view.findViewById(R.id.iv_return_top);
                backText = (TextView) view.findViewById(R.id.tv_return_top);
            }
        }

        /**
         * ViewHolder_E has the same five fields as ViewHolder_X and differs only in its ids,
         * prefixed recee and ivee. A view inflated for one of them and passed to the other leaves
         * its fields null.
         */
        public class ViewHolder_E extends RecyclerView.ViewHolder{
            public TextView blockTitle;
            public TextView contentText;
            public ImageView icon1;
            public ImageView leftIcon;

            /**
             * For rootLayout, the matching id in ViewHolder_E is rl_recee_root.
             */
            public RelativeLayout rootLayout;

            /**
             * rootLayout is cast to RelativeLayout, so the element with this id in the layout must
             * be a RelativeLayout or one of its subclasses.
             */
            public ViewHolder_E(View view){
                super(view);
                blockTitle = (TextView) view.findViewById(R.id.recee_tv_title);
                contentText = (TextView) view.findViewById(R.id.recee_tv);
                leftIcon = (ImageView) view.findViewById(R.id.ivee_titeleft);
                icon1 = (ImageView) view.findViewById(R.id.recee_iv_1);
                rootLayout = (RelativeLayout) view.findViewById(R.id.rl_recee_root);
            }
        }

        /**
         * ViewHolder_H has six images, a title and a left icon, but unlike the other numbered
         * holders it has no per-slot root layouts or texts.
         */
        public class ViewHolder_H extends RecyclerView.ViewHolder{
            public TextView titleText;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public ImageView image5;
            public ImageView image6;
            public ImageView leftIcon;

            /**
             * The image ids end in 1 to 6 to match image1 to image6. The left icon id uses the _h
             * suffix, not the travel_b prefix.
             */
            public ViewHolder_H(View view){
                super(view);
                titleText = (TextView) view.findViewById(R.id.travel_b_title);
                image1 = (ImageView) view.findViewById(R.id.travel_b_iv1);
                image2 = (ImageView) view.findViewById(R.id.travel_b_iv2);
                image3 = (ImageView) view.findViewById(R.id.travel_b_iv3);
                image4 = (ImageView) view.findViewById(R.id.travel_b_iv4);
                image5 = (ImageView) view.findViewById(R.id.travel_b_iv5);
                image6 = (ImageView) view.findViewById(R.id.travel_b_iv6);
                leftIcon = (ImageView) view.findViewById(R.id.iv_titeleft_h);
            }
        }

        /**
         * ViewHolder_X has the same fields as ViewHolder_E but binds the recx and ivx ids.
         */
        public class ViewHolder_X extends RecyclerView.ViewHolder{
            public TextView blockTitle;
            public TextView contentText;
            public ImageView icon1;
            public ImageView leftIcon;

            public RelativeLayout rootLayout;

            /**
             * The layout must contain all five recx/ivx ids. Any missing id leaves its field null.
             */
            public ViewHolder_X(View view){
                super(view);
                blockTitle = (TextView) view.findViewById(R.id.recx_tv_title);
                contentText = (TextView) view.findViewById(R.id.recx_tv);
                leftIcon = (ImageView) view.findViewById(R.id.ivx_titeleft);
                icon1 = (ImageView) view.findViewById(R.id.recx_iv_1);
                rootLayout = (RelativeLayout) view.findViewById(R.id.rl_recx_root);
            }
        }

        /**
         * Slot rule shared by every numbered holder: rootLayoutN, textN and imageN come from ids
         * ending in the same N, so index N names one slot across all three groups. Add or remove a
         * slot in all three groups together. This holder has five slots.
         */
        public class ViewHolder_W extends RecyclerView.ViewHolder{
            /**
             * rootLayout1 through rootLayout5 are the containers of slots 1 to 5.
             */
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public RelativeLayout rootLayout3;
            public RelativeLayout rootLayout4;
            public RelativeLayout rootLayout5;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public ImageView image5;
            public TextView titleText;
            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView text4;
            public TextView text5;
            public ImageView leftIcon;

            /**
             * Each lookup is independent, so the order of these assignments does not matter. The
             * rec6 prefix appears in five-slot and six-slot holders alike, so the slot count comes
             * from the holder class, not from the prefix.
             */
            public ViewHolder_W(View view){
                super(view);
                rootLayout1 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root1_w);
                rootLayout2 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root2_w);
                rootLayout3 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root3_w);
                rootLayout4 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root4_w);
                rootLayout5 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root5_w);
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
                titleText = (TextView) view.findViewById(R.id.rec6_tv_title_w);
                leftIcon = (ImageView) view.findViewById(R.id.iv_titeleft_w);
            }
        }

        /**
         * ViewHolder_V has four slots. Its ids use the recv prefix with no letter suffix, and its
         * left icon is ivv_titeleft.
         */
        public class ViewHolder_V extends RecyclerView.ViewHolder{
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public RelativeLayout rootLayout3;
            public RelativeLayout rootLayout4;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public TextView titleText;
            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView text4;
            public ImageView leftIcon;

            /**
             * All fourteen ids must exist in the inflated view. The four slots are numbered 1 to
             * 4, following the slot rule.
             */
            public ViewHolder_V(View view){
                super(view);
                rootLayout1 = (RelativeLayout) view.findViewById(R.id.rl_recv_root1);
                rootLayout2 = (RelativeLayout) view.findViewById(R.id.rl_recv_root2);
                rootLayout3 = (RelativeLayout) view.findViewById(R.id.rl_recv_root3);
                rootLayout4 = (RelativeLayout) view.findViewById(R.id.rl_recv_root4);
                text1 = (TextView) view.findViewById(R.id.recv_tv_1);
                text2 = (TextView) view.findViewById(R.id.recv_tv_2);
                text3 = (TextView) view.findViewById(R.id.recv_tv_3);
                text4 = (TextView) view.findViewById(R.id.recv_tv_4);
                image1 = (ImageView) view.findViewById(R.id.recv_iv_1);
                image2 = (ImageView) view.findViewById(R.id.recv_iv_2);
                image3 = (ImageView) view.findViewById(R.id.recv_iv_3);
                image4 = (ImageView) view.findViewById(R.id.recv_iv_4);
                titleText = (TextView) view.findViewById(R.id.recv_tv_title);
                leftIcon = (ImageView) view.findViewById(R.id.ivv_titeleft);
            }
        }

        /**
         * ViewHolder_U has six slots with ids ending in _u. ViewHolder_T and ViewHolder_O declare
         * the same fields, but each binds its own id suffix, so none can be bound to a view
         * inflated for another.
         */
        public class ViewHolder_U extends RecyclerView.ViewHolder{
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public RelativeLayout rootLayout3;
            public RelativeLayout rootLayout4;
            public RelativeLayout rootLayout5;
            public RelativeLayout rootLayout6;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public ImageView image5;
            public ImageView image6;
            public TextView titleText;
            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView text4;
            public TextView text5;
            public TextView text6;
            public ImageView leftIcon;

            /**
             * Twenty lookups: six roots, six texts, six images, a title and a left icon, all
             * ending in _u.
             */
            public ViewHolder_U(View view){
                super(view);
                rootLayout1 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root1_u);
                rootLayout2 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root2_u);
                rootLayout3 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root3_u);
                rootLayout4 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root4_u);
                rootLayout5 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root5_u);
                rootLayout6 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root6_u);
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
                titleText = (TextView) view.findViewById(R.id.rec6_tv_title_u);
                leftIcon = (ImageView) view.findViewById(R.id.iv_titeleft_u);
            }
        }

        /**
         * ViewHolder_T has six slots with ids ending in _t. Its structure is the same as
         * ViewHolder_U and ViewHolder_O.
         */
        public class ViewHolder_T extends RecyclerView.ViewHolder{
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public RelativeLayout rootLayout3;
            public RelativeLayout rootLayout4;
            public RelativeLayout rootLayout5;
            public RelativeLayout rootLayout6;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public ImageView image5;
            public ImageView image6;
            public TextView titleText;
            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView text4;
            public TextView text5;
            public TextView text6;
            public ImageView leftIcon;

            /**
             * Every id here ends in _t. Changing the suffix of one id but not the others splits a
             * slot across layouts.
             */
            public ViewHolder_T(View view){
                super(view);
                rootLayout1 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root1_t);
                rootLayout2 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root2_t);
                rootLayout3 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root3_t);
                rootLayout4 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root4_t);
                rootLayout5 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root5_t);
                rootLayout6 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root6_t);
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
                titleText = (TextView) view.findViewById(R.id.rec6_tv_title_t);
                leftIcon = (ImageView) view.findViewById(R.id.iv_titeleft_t);
            }
        }

        /**
         * ViewHolder_S has four slots like ViewHolder_V. Its ids use the recs prefix, and its left
         * icon is ivs_titeleft.
         */
        public class ViewHolder_S extends RecyclerView.ViewHolder{
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public RelativeLayout rootLayout3;
            public RelativeLayout rootLayout4;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public TextView titleText;
            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView text4;
            public ImageView leftIcon;

            /**
             * Slots 1 to 4 follow the slot rule. There is no fifth slot.
             */
            public ViewHolder_S(View view){
                super(view);
                rootLayout1 = (RelativeLayout) view.findViewById(R.id.rl_recs_root1);
                rootLayout2 = (RelativeLayout) view.findViewById(R.id.rl_recs_root2);
                rootLayout3 = (RelativeLayout) view.findViewById(R.id.rl_recs_root3);
                rootLayout4 = (RelativeLayout) view.findViewById(R.id.rl_recs_root4);
                text1 = (TextView) view.findViewById(R.id.recs_tv_1);
                text2 = (TextView) view.findViewById(R.id.recs_tv_2);
                text3 = (TextView) view.findViewById(R.id.recs_tv_3);
                text4 = (TextView) view.findViewById(R.id.recs_tv_4);
                image1 = (ImageView) view.findViewById(R.id.recs_iv_1);
                image2 = (ImageView) view.findViewById(R.id.recs_iv_2);
                image3 = (ImageView) view.findViewById(R.id.recs_iv_3);
                image4 = (ImageView) view.findViewById(R.id.recs_iv_4);
                titleText = (TextView) view.findViewById(R.id.recs_tv_title);
                leftIcon = (ImageView) view.findViewById(R.id.ivs_titeleft);
            }
        }

        /**
         * ViewHolder_R has three slots, the fewest of the numbered holders. Its ids use the recr
         * prefix.
         */
        public class ViewHolder_R extends RecyclerView.ViewHolder{
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public RelativeLayout rootLayout3;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public TextView titleText;
            public TextView text1;
            public TextView text2;
            public TextView text3;
            public ImageView leftIcon;

            /**
             * Eleven lookups: three roots, three texts, three images, a title and a left icon.
             */
            public ViewHolder_R(View view){
                super(view);
                rootLayout1 = (RelativeLayout) view.findViewById(R.id.rl_recr_root1);
                rootLayout2 = (RelativeLayout) view.findViewById(R.id.rl_recr_root2);
                rootLayout3 = (RelativeLayout) view.findViewById(R.id.rl_recr_root3);
                text1 = (TextView) view.findViewById(R.id.recr_tv_1);
                text2 = (TextView) view.findViewById(R.id.recr_tv_2);
                text3 = (TextView) view.findViewById(R.id.recr_tv_3);
                image1 = (ImageView) view.findViewById(R.id.recr_iv_1);
                image2 = (ImageView) view.findViewById(R.id.recr_iv_2);
                image3 = (ImageView) view.findViewById(R.id.recr_iv_3);
                titleText = (TextView) view.findViewById(R.id.recr_tv_title);
                leftIcon = (ImageView) view.findViewById(R.id.ivr_titeleft);
            }
        }

        /**
         * ViewHolder_Q has five slots with ids ending in _q. ViewHolder_P has the same fields with
         * ids ending in _p.
         */
        public class ViewHolder_Q extends RecyclerView.ViewHolder{
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public RelativeLayout rootLayout3;
            public RelativeLayout rootLayout4;
            public RelativeLayout rootLayout5;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public ImageView image5;
            public TextView titleText;
            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView text4;
            public TextView text5;
            public ImageView leftIcon;

            /**
             * Every id ends in _q, and the left icon is iv_titeleft_q.
             */
            public ViewHolder_Q(View view){
                super(view);
                rootLayout1 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root1_q);
                rootLayout2 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root2_q);
                rootLayout3 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root3_q);
                rootLayout4 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root4_q);
                rootLayout5 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root5_q);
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
                titleText = (TextView) view.findViewById(R.id.rec6_tv_title_q);
                leftIcon = (ImageView) view.findViewById(R.id.iv_titeleft_q);
            }
        }

        /**
         * ViewHolder_P has five slots with ids ending in _p. Its structure is the same as
         * ViewHolder_Q and ViewHolder_W.
         */
        public class ViewHolder_P extends RecyclerView.ViewHolder{
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public RelativeLayout rootLayout3;
            public RelativeLayout rootLayout4;
            public RelativeLayout rootLayout5;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public ImageView image5;
            public TextView titleText;
            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView text4;
            public TextView text5;
            public ImageView leftIcon;

            /**
             * All seventeen lookups use the _p suffix. A missing one leaves only that field null.
             */
            public ViewHolder_P(View view){
                super(view);
                rootLayout1 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root1_p);
                rootLayout2 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root2_p);
                rootLayout3 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root3_p);
                rootLayout4 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root4_p);
                rootLayout5 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root5_p);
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
                titleText = (TextView) view.findViewById(R.id.rec6_tv_title_p);
                leftIcon = (ImageView) view.findViewById(R.id.iv_titeleft_p);
            }
        }

        /**
         * ViewHolder_O has six slots with ids ending in _o. Its fields are the same as
         * ViewHolder_T and ViewHolder_U.
         */
        public class ViewHolder_O extends RecyclerView.ViewHolder{
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public RelativeLayout rootLayout3;
            public RelativeLayout rootLayout4;
            public RelativeLayout rootLayout5;
            public RelativeLayout rootLayout6;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public ImageView image5;
            public ImageView image6;
            public TextView titleText;
            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView text4;
            public TextView text5;
            public TextView text6;
            public ImageView leftIcon;

            /**
             * Slots 1 to 6 follow the slot rule, and the title and left icon also end in _o.
             */
            public ViewHolder_O(View view){
                super(view);
                rootLayout1 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root1_o);
                rootLayout2 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root2_o);
                rootLayout3 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root3_o);
                rootLayout4 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root4_o);
                rootLayout5 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root5_o);
                rootLayout6 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root6_o);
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
                titleText = (TextView) view.findViewById(R.id.rec6_tv_title_o);
                leftIcon = (ImageView) view.findViewById(R.id.iv_titeleft_o);
            }
        }
        
    }
}
