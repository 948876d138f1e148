package com.priterel.kuwo.fragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.priterel.kuwo.R;

/**
 * Fragment that encloses SimpleHotAdapter. The adapter and all its holder classes are non-static
 * inner classes, so each instance keeps a reference to its enclosing RankFragment and cannot be
 * created without one.
 */
public class RankFragment extends Fragment implements IFragmentBase{

    /**
     * Adapter typed on the base RecyclerView.ViewHolder so one adapter can hand out all the holder
     * classes below. Code that uses a holder must cast it to the concrete class that matches the
     * row's layout before touching its fields. Holders are inner classes too, so from outside they
     * are built as adapter.new ViewHolder_E(view).
     */
    public class SimpleHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

        /**
         * Holder for a single-item row with a title, one content text, one image, a title icon and
         * a root layout. Each view is looked up once when the holder is built, so rebinding a
         * recycled row does not repeat findViewById.
         */
        public class ViewHolder_E extends RecyclerView.ViewHolder{
            public RelativeLayout rootLayout;
            public TextView titleText;
            public TextView contentText;
            public ImageView image;
            public ImageView leftIcon;

            /**
             * Every id below must exist in the inflated row. A missing id leaves its field null
             * until something dereferences it. An id that points at a view of another class makes
             * the cast throw ClassCastException while the holder is being built.
             */
            public ViewHolder_E(View view){
                // super(view) keeps the row as itemView. The lookups that follow search only
                // inside this view, so ids that live elsewhere in the fragment's hierarchy are not
                // found.
                super(view);
                titleText=(TextView) view.findViewById(R.id.recee_tv_title);
                contentText=(TextView) view.findViewById(R.id.recee_tv);
                leftIcon=(ImageView) view.findViewById(R.id.ivee_titeleft);
                image=(ImageView) view.findViewById(R.id.recee_iv_1);
                rootLayout=(RelativeLayout) view.findViewById(R.id.rl_recee_root);

            }
        }


        /**
         * Same fields as ViewHolder_E but bound to the recx and ivx ids. The two holders need
         * different layouts and cannot be swapped for each other even though their fields match.
         */
        public class ViewHolder_X extends RecyclerView.ViewHolder{
            public RelativeLayout rootLayout;
            public TextView titleText;
            public TextView contentText;
            public ImageView image;
            public ImageView leftIcon;

            public ViewHolder_X(View view){
                super(view);
                titleText=(TextView) view.findViewById(R.id.recx_tv_title);
                contentText=(TextView) view.findViewById(R.id.recx_tv);
                leftIcon=(ImageView) view.findViewById(R.id.ivx_titeleft);
                image=(ImageView) view.findViewById(R.id.recx_iv_1);
                rootLayout=(RelativeLayout) view.findViewById(R.id.rl_recx_root);

            }
        }


        /**
         * Title, title icon and six images, with no per-tile root layouts or texts. Anything shown
         * or clicked per tile can only be bound through image1 to image6.
         */
        public class ViewHolder_H extends RecyclerView.ViewHolder{
            public TextView titleText;
            public ImageView leftIcon;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public ImageView image5;
            public ImageView image6;

            /**
             * Six image lookups plus title and icon make eight findViewById calls per holder.
             */
            public ViewHolder_H(View view){
                super(view);
                titleText=(TextView) view.findViewById(R.id.travel_b_title);
                leftIcon=(ImageView) view.findViewById(R.id.iv_titeleft_h);
                image1=(ImageView) view.findViewById(R.id.travel_b_iv1);
                image2=(ImageView) view.findViewById(R.id.travel_b_iv2);
                image3=(ImageView) view.findViewById(R.id.travel_b_iv3);
                image4=(ImageView) view.findViewById(R.id.travel_b_iv4);
                image5=(ImageView) view.findViewById(R.id.travel_b_iv5);
                image6=(ImageView) view.findViewById(R.id.travel_b_iv6);
            }
        }

        /**
         * Five-tile row. rootLayoutN, textN and imageN with the same N belong to the same tile,
         * because their ids differ only by that number. Add or remove all three together so the
         * indices stay aligned.
         */
        public class ViewHolder_W extends RecyclerView.ViewHolder{
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public RelativeLayout rootLayout3;
            public RelativeLayout rootLayout4;
            public RelativeLayout rootLayout5;
            public TextView titleText;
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
            public ImageView titleLeftIcon;


            /**
             * Five roots, five texts, five images, the title and the icon come to 17 lookups.
             */
            public ViewHolder_W(View view){
                super(view);
                // Every id here ends in _w, which ties this holder to one layout. A layout that
                // uses the rec6 ids with another suffix yields null fields here.
                rootLayout1=(RelativeLayout) view.findViewById(R.id.rl_rec6_root1_w);
                rootLayout2=(RelativeLayout) view.findViewById(R.id.rl_rec6_root2_w);
                rootLayout3=(RelativeLayout) view.findViewById(R.id.rl_rec6_root3_w);
                rootLayout4=(RelativeLayout) view.findViewById(R.id.rl_rec6_root4_w);
                rootLayout5=(RelativeLayout) view.findViewById(R.id.rl_rec6_root5_w);

                text1=(TextView) view.findViewById(R.id.rec6_tv_1_w);
                text2=(TextView) view.findViewById(R.id.rec6_tv_2_w);
                text3=(TextView) view.findViewById(R.id.rec6_tv_3_w);
                text4=(TextView) view.findViewById(R.id.rec6_tv_4_w);
                text5=(TextView) view.findViewById(R.id.rec6_tv_5_w);

                image1=(ImageView) view.findViewById(R.id.rec6_iv_1_w);
                image2=(ImageView) view.findViewById(R.id.rec6_iv_2_w);
                image3=(ImageView) view.findViewById(R.id.rec6_iv_3_w);
                image4=(ImageView) view.findViewById(R.id.rec6_iv_4_w);
                image5=(ImageView) view.findViewById(R.id.rec6_iv_5_w);

                titleText=(TextView) view.findViewById(R.id.rec6_tv_title_w);
                titleLeftIcon=(ImageView) view.findViewById(R.id.iv_titeleft_w);
            }
        }

        /**
         * Six-tile row. rootLayoutN, textN and imageN with the same N describe the same tile.
         */
        public class ViewHolder_U extends RecyclerView.ViewHolder{
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public RelativeLayout rootLayout3;
            public RelativeLayout rootLayout4;
            public RelativeLayout rootLayout5;
            public RelativeLayout rootLayout6;

            public TextView titleText;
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
            public ImageView titleLeftIcon;


            /**
             * Six roots, six texts, six images, the title and the icon come to 20 lookups. All ids
             * end in _u.
             */
            public ViewHolder_U(View view){
                super(view);
                rootLayout1=(RelativeLayout) view.findViewById(R.id.rl_rec6_root1_u);
                rootLayout2=(RelativeLayout) view.findViewById(R.id.rl_rec6_root2_u);
                rootLayout3=(RelativeLayout) view.findViewById(R.id.rl_rec6_root3_u);
                rootLayout4=(RelativeLayout) view.findViewById(R.id.rl_rec6_root4_u);
                rootLayout5=(RelativeLayout) view.findViewById(R.id.rl_rec6_root5_u);
                rootLayout6=(RelativeLayout) view.findViewById(R.id.rl_rec6_root6_u);

                text1=(TextView) view.findViewById(R.id.rec6_tv_1_u);
                text2=(TextView) view.findViewById(R.id.rec6_tv_2_u);
                text3=(TextView) view.findViewById(R.id.rec6_tv_3_u);
                text4=(TextView) view.findViewById(R.id.rec6_tv_4_u);
                text5=(TextView) view.findViewById(R.id.rec6_tv_5_u);
                text6=(TextView) view.findViewById(R.id.rec6_tv_6_u);

                image1=(ImageView) view.findViewById(R.id.rec6_iv_1_u);
                image2=(ImageView) view.findViewById(R.id.rec6_iv_2_u);
                image3=(ImageView) view.findViewById(R.id.rec6_iv_3_u);
                image4=(ImageView) view.findViewById(R.id.rec6_iv_4_u);
                image5=(ImageView) view.findViewById(R.id.rec6_iv_5_u);
                image6=(ImageView) view.findViewById(R.id.rec6_iv_6_u);

                titleText=(TextView) view.findViewById(R.id.rec6_tv_title_u);
                titleLeftIcon=(ImageView) view.findViewById(R.id.iv_titeleft_u);
            }
        }


        /**
         * Same six-tile shape as ViewHolder_U but bound to ids ending in _t. Each holder only
         * works with the layout that declares its own suffix.
         */
        public class ViewHolder_T extends RecyclerView.ViewHolder{
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public RelativeLayout rootLayout3;
            public RelativeLayout rootLayout4;
            public RelativeLayout rootLayout5;
            public RelativeLayout rootLayout6;

            public TextView titleText;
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
            public ImageView titleLeftIcon;


            /**
             * Lookups are grouped by kind, roots then texts then images, and the order does not
             * matter. Only the index within each group pairs views into tiles.
             */
            public ViewHolder_T(View view){
                super(view);
                rootLayout1=(RelativeLayout) view.findViewById(R.id.rl_rec6_root1_t);
                rootLayout2=(RelativeLayout) view.findViewById(R.id.rl_rec6_root2_t);
                rootLayout3=(RelativeLayout) view.findViewById(R.id.rl_rec6_root3_t);
                rootLayout4=(RelativeLayout) view.findViewById(R.id.rl_rec6_root4_t);
                rootLayout5=(RelativeLayout) view.findViewById(R.id.rl_rec6_root5_t);
                rootLayout6=(RelativeLayout) view.findViewById(R.id.rl_rec6_root6_t);

                text1=(TextView) view.findViewById(R.id.rec6_tv_1_t);
                text2=(TextView) view.findViewById(R.id.rec6_tv_2_t);
                text3=(TextView) view.findViewById(R.id.rec6_tv_3_t);
                text4=(TextView) view.findViewById(R.id.rec6_tv_4_t);
                text5=(TextView) view.findViewById(R.id.rec6_tv_5_t);
                text6=(TextView) view.findViewById(R.id.rec6_tv_6_t);

                image1=(ImageView) view.findViewById(R.id.rec6_iv_1_t);
                image2=(ImageView) view.findViewById(R.id.rec6_iv_2_t);
                image3=(ImageView) view.findViewById(R.id.rec6_iv_3_t);
                image4=(ImageView) view.findViewById(R.id.rec6_iv_4_t);
                image5=(ImageView) view.findViewById(R.id.rec6_iv_5_t);
                image6=(ImageView) view.findViewById(R.id.rec6_iv_6_t);

                titleText=(TextView) view.findViewById(R.id.rec6_tv_title_t);
                titleLeftIcon=(ImageView) view.findViewById(R.id.iv_titeleft_t);
            }
        }

        /**
         * Five-tile row with the same shape as ViewHolder_W, bound to ids ending in _q.
         */
        public class ViewHolder_Q extends RecyclerView.ViewHolder{
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public RelativeLayout rootLayout3;
            public RelativeLayout rootLayout4;
            public RelativeLayout rootLayout5;
            public TextView titleText;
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
            public ImageView titleLeftIcon;


            /**
             * Tile N is formed by rootLayoutN, textN and imageN. A layout with fewer than five
             * tiles leaves the unmatched fields null.
             */
            public ViewHolder_Q(View view){
                super(view);
                rootLayout1=(RelativeLayout) view.findViewById(R.id.rl_rec6_root1_q);
                rootLayout2=(RelativeLayout) view.findViewById(R.id.rl_rec6_root2_q);
                rootLayout3=(RelativeLayout) view.findViewById(R.id.rl_rec6_root3_q);
                rootLayout4=(RelativeLayout) view.findViewById(R.id.rl_rec6_root4_q);
                rootLayout5=(RelativeLayout) view.findViewById(R.id.rl_rec6_root5_q);

                text1=(TextView) view.findViewById(R.id.rec6_tv_1_q);
                text2=(TextView) view.findViewById(R.id.rec6_tv_2_q);
                text3=(TextView) view.findViewById(R.id.rec6_tv_3_q);
                text4=(TextView) view.findViewById(R.id.rec6_tv_4_q);
                text5=(TextView) view.findViewById(R.id.rec6_tv_5_q);

                image1=(ImageView) view.findViewById(R.id.rec6_iv_1_q);
                image2=(ImageView) view.findViewById(R.id.rec6_iv_2_q);
                image3=(ImageView) view.findViewById(R.id.rec6_iv_3_q);
                image4=(ImageView) view.findViewById(R.id.rec6_iv_4_q);
                image5=(ImageView) view.findViewById(R.id.rec6_iv_5_q);

                titleText=(TextView) view.findViewById(R.id.rec6_tv_title_q);
                titleLeftIcon=(ImageView) view.findViewById(R.id.iv_titeleft_q);
            }
        }

        /**
         * Five-tile row with the same shape as ViewHolder_Q, bound to ids ending in _p.
         */
        public class ViewHolder_P extends RecyclerView.ViewHolder{
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public RelativeLayout rootLayout3;
            public RelativeLayout rootLayout4;
            public RelativeLayout rootLayout5;
            public TextView titleText;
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
            public ImageView titleLeftIcon;


            /**
             * Seventeen lookups in all, every one using the _p suffix. A typo in one suffix
             * silently nulls a single field rather than failing the whole holder.
             */
            public ViewHolder_P(View view){
                super(view);
                rootLayout1=(RelativeLayout) view.findViewById(R.id.rl_rec6_root1_p);
                rootLayout2=(RelativeLayout) view.findViewById(R.id.rl_rec6_root2_p);
                rootLayout3=(RelativeLayout) view.findViewById(R.id.rl_rec6_root3_p);
                rootLayout4=(RelativeLayout) view.findViewById(R.id.rl_rec6_root4_p);
                rootLayout5=(RelativeLayout) view.findViewById(R.id.rl_rec6_root5_p);

                text1=(TextView) view.findViewById(R.id.rec6_tv_1_p);
                text2=(TextView) view.findViewById(R.id.rec6_tv_2_p);
                text3=(TextView) view.findViewById(R.id.rec6_tv_3_p);
                text4=(TextView) view.findViewById(R.id.rec6_tv_4_p);
                text5=(TextView) view.findViewById(R.id.rec6_tv_5_p);

                image1=(ImageView) view.findViewById(R.id.rec6_iv_1_p);
                image2=(ImageView) view.findViewById(R.id.rec6_iv_2_p);
                image3=(ImageView) view.findViewById(R.id.rec6_iv_3_p);
                image4=(ImageView) view.findViewById(R.id.rec6_iv_4_p);
                image5=(ImageView) view.findViewById(R.id.rec6_iv_5_p);

                titleText=(TextView) view.findViewById(R.id.rec6_tv_title_p);
                titleLeftIcon=(ImageView) view.findViewById(R.id.iv_titeleft_p);
            }
        }

        /**
         * Six-tile row with the same shape as ViewHolder_U and ViewHolder_T, bound to ids ending
         * in _o.
         */
        public class ViewHolder_O extends RecyclerView.ViewHolder{
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public RelativeLayout rootLayout3;
            public RelativeLayout rootLayout4;
            public RelativeLayout rootLayout5;
            public RelativeLayout rootLayout6;
            public TextView titleText;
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
            public ImageView titleLeftIcon;


            /**
             * Index N across rootLayoutN, textN and imageN marks one tile. Keep the three lists
             * the same length when changing the layout.
             */
            public ViewHolder_O(View view){
                super(view);
                rootLayout1=(RelativeLayout) view.findViewById(R.id.rl_rec6_root1_o);
                rootLayout2=(RelativeLayout) view.findViewById(R.id.rl_rec6_root2_o);
                rootLayout3=(RelativeLayout) view.findViewById(R.id.rl_rec6_root3_o);
                rootLayout4=(RelativeLayout) view.findViewById(R.id.rl_rec6_root4_o);
                rootLayout5=(RelativeLayout) view.findViewById(R.id.rl_rec6_root5_o);
                rootLayout6=(RelativeLayout) view.findViewById(R.id.rl_rec6_root6_o);

                text1=(TextView) view.findViewById(R.id.rec6_tv_1_o);
                text2=(TextView) view.findViewById(R.id.rec6_tv_2_o);
                text3=(TextView) view.findViewById(R.id.rec6_tv_3_o);
                text4=(TextView) view.findViewById(R.id.rec6_tv_4_o);
                text5=(TextView) view.findViewById(R.id.rec6_tv_5_o);
                text6=(TextView) view.findViewById(R.id.rec6_tv_6_o);

                image1=(ImageView) view.findViewById(R.id.rec6_iv_1_o);
                image2=(ImageView) view.findViewById(R.id.rec6_iv_2_o);
                image3=(ImageView) view.findViewById(R.id.rec6_iv_3_o);
                image4=(ImageView) view.findViewById(R.id.rec6_iv_4_o);
                image5=(ImageView) view.findViewById(R.id.rec6_iv_5_o);
                image6=(ImageView) view.findViewById(R.id.rec6_iv_6_o);

                titleText=(TextView) view.findViewById(R.id.rec6_tv_title_o);
                titleLeftIcon=(ImageView) view.findViewById(R.id.iv_titeleft_o);
            }
        }

        /**
         * Holder with only an icon and a title, bound to iv_return_top and tv_return_top. It has
         * no tiles or root layouts to bind.
         */
        public class ViewHolder_Return extends RecyclerView.ViewHolder{
            public ImageView icon;
            public TextView titleText;

            public ViewHolder_Return(View view){
                super(view);
                icon=(ImageView) view.findViewById(R.id.iv_return_top);
                titleText=(TextView) view.findViewById(R.id.tv_return_top);
            }
        }


        /**
         * Three-tile row bound to the recr ids. Unlike the rec6 holders, the letter sits in the id
         * prefix rather than a suffix.
         */
        public class ViewHolder_R extends RecyclerView.ViewHolder{
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public RelativeLayout rootLayout3;
            public TextView titleText;
            public TextView text1;
            public TextView text2;
            public TextView text3;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView titleLeftIcon;


            /**
             * Three roots, three texts, three images, the title and the icon come to 11 lookups.
             * Tile N is rootLayoutN, textN and imageN.
             */
            public ViewHolder_R(View view){
                super(view);
                rootLayout1=(RelativeLayout) view.findViewById(R.id.rl_recr_root1);
                rootLayout2=(RelativeLayout) view.findViewById(R.id.rl_recr_root2);
                rootLayout3=(RelativeLayout) view.findViewById(R.id.rl_recr_root3);

                text1=(TextView) view.findViewById(R.id.recr_tv_1);
                text2=(TextView) view.findViewById(R.id.recr_tv_2);
                text3=(TextView) view.findViewById(R.id.recr_tv_3);

                image1=(ImageView) view.findViewById(R.id.recr_iv_1);
                image2=(ImageView) view.findViewById(R.id.recr_iv_2);
                image3=(ImageView) view.findViewById(R.id.recr_iv_3);

                titleText=(TextView) view.findViewById(R.id.recr_tv_title);
                titleLeftIcon=(ImageView) view.findViewById(R.id.ivr_titeleft);
            }
        }

        /**
         * Four-tile row bound to the recs ids, with the letter in the prefix as in ViewHolder_R.
         */
        public class ViewHolder_S extends RecyclerView.ViewHolder{
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public RelativeLayout rootLayout3;
            public RelativeLayout rootLayout4;
            public TextView titleText;
            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView text4;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public ImageView titleLeftIcon;


            /**
             * Four roots, four texts, four images, the title and the icon come to 14 lookups. Tile
             * N pairs the views that share the same number.
             */
            public ViewHolder_S(View view){
                super(view);
                rootLayout1=(RelativeLayout) view.findViewById(R.id.rl_recs_root1);
                rootLayout2=(RelativeLayout) view.findViewById(R.id.rl_recs_root2);
                rootLayout3=(RelativeLayout) view.findViewById(R.id.rl_recs_root3);
                rootLayout4=(RelativeLayout) view.findViewById(R.id.rl_recs_root4);

                text1=(TextView) view.findViewById(R.id.recs_tv_1);
                text2=(TextView) view.findViewById(R.id.recs_tv_2);
                text3=(TextView) view.findViewById(R.id.recs_tv_3);
                text4=(TextView) view.findViewById(R.id.recs_tv_4);

                image1=(ImageView) view.findViewById(R.id.recs_iv_1);
                image2=(ImageView) view.findViewById(R.id.recs_iv_2);
                image3=(ImageView) view.findViewById(R.id.recs_iv_3);
                image4=(ImageView) view.findViewById(R.id.recs_iv_4);

                titleText=(TextView) view.findViewById(R.id.recs_tv_title);
                titleLeftIcon=(ImageView) view.findViewById(R.id.ivs_titeleft);
            }
        }

        /**
         * Four-tile row with the same shape as ViewHolder_S but bound to the recv and ivv ids. It
         * needs its own layout even though its fields match ViewHolder_S.
         */
        public class ViewHolder_V extends RecyclerView.ViewHolder{
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public RelativeLayout rootLayout3;
            public RelativeLayout rootLayout4;
            public TextView titleText;
            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView text4;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public ImageView titleLeftIcon;


            /**
             * As in every holder here, the casts are unchecked until run time. Changing a
             * RelativeLayout in the layout to another container breaks construction of this
             * holder.
             */
            public ViewHolder_V(View view){
                super(view);
                rootLayout1=(RelativeLayout) view.findViewById(R.id.rl_recv_root1);
                rootLayout2=(RelativeLayout) view.findViewById(R.id.rl_recv_root2);
                rootLayout3=(RelativeLayout) view.findViewById(R.id.rl_recv_root3);
                rootLayout4=(RelativeLayout) view.findViewById(R.id.rl_recv_root4);

                text1=(TextView) view.findViewById(R.id.recv_tv_1);
                text2=(TextView) view.findViewById(R.id.recv_tv_2);
                text3=(TextView) view.findViewById(R.id.recv_tv_3);
                text4=(TextView) view.findViewById(R.id.recv_tv_4);

                image1=(ImageView) view.findViewById(R.id.recv_iv_1);
                image2=(ImageView) view.findViewById(R.id.recv_iv_2);
                image3=(ImageView) view.findViewById(R.id.recv_iv_3);
                image4=(ImageView) view.findViewById(R.id.recv_iv_4);

                titleText=(TextView) view.findViewById(R.id.recv_tv_title);
                titleLeftIcon=(ImageView) view.findViewById(R.id.ivv_titeleft);
            }
        }


    }

}
