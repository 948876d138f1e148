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
     * Typed on the base RecyclerView.ViewHolder so one list can hold all four holder shapes below;
     * code that gets a holder from this adapter has to cast it to the concrete class.
     */
    public class SimpleHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Two-slot card whose views all come from rec8 and ivh ids. The view passed in must come
         * from a layout that contains them, since findViewById returns null for an id not in the
         * tree.
         */
        public class ViewHolder_A extends RecyclerView.ViewHolder {
            public ImageView cover1;
            public ImageView cover2;
            public TextView text1;
            public TextView text2;
            public TextView titleText;
            public ImageView leftIcon;
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;

            public ViewHolder_A(View itemView) {
                super(itemView);
                titleText = itemView.findViewById(R.id.rec8_tv_title);
                text1 = itemView.findViewById(R.id.rec8_tv_1);
                text2 = itemView.findViewById(R.id.rec8_tv_2);
                leftIcon = itemView.findViewById(R.id.ivh_titeleft);
                rootLayout1 = itemView.findViewById(R.id.rl_rec8_root1);
                rootLayout2 = itemView.findViewById(R.id.rl_rec8_root2);
                cover1 = itemView.findViewById(R.id.rec8_iv_1);
                cover2 = itemView.findViewById(R.id.rec8_iv_2);
            }
        }

        /**
         * Same fields as ViewHolder_A, but looked up through the rec5 and ive ids. A view inflated
         * from the ViewHolder_A layout gives null fields here unless it also contains these ids.
         */
        public class ViewHolder_B extends RecyclerView.ViewHolder {
            public ImageView cover1;
            public ImageView cover2;
            public TextView text1;
            public TextView text2;
            public TextView titleText;
            public ImageView leftIcon;
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;

            public ViewHolder_B(View itemView) {
                super(itemView);
                titleText = itemView.findViewById(R.id.rec5_tv_title);
                text1 = itemView.findViewById(R.id.rec5_tv_1);
                text2 = itemView.findViewById(R.id.rec5_tv_2);
                leftIcon = itemView.findViewById(R.id.ive_titeleft);
                rootLayout1 = itemView.findViewById(R.id.rl_rec5_root1);
                rootLayout2 = itemView.findViewById(R.id.rl_rec5_root2);
                cover1 = itemView.findViewById(R.id.rec5_iv_1);
                cover2 = itemView.findViewById(R.id.rec5_iv_2);
            }
        }

        /**
         * Three-slot card on the rec7 ids; rootN, textN and coverN are found by ids ending in the
         * same N.
         */
        public class ViewHolder_C extends RecyclerView.ViewHolder {
            public ImageView cover1;
            public ImageView cover2;
            public ImageView cover3;
            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView blockTitle;
            /**
             * This field is typed ImageView and bound to the ivg_titeleft id, whatever its name
             * suggests.
             */
            public ImageView blockLayout;
            public RelativeLayout root1;
            public RelativeLayout root2;
            public RelativeLayout root3;

            public ViewHolder_C(View itemView) {
                super(itemView);
                root1 = itemView.findViewById(R.id.rl_rec7_root1);
                root2 = itemView.findViewById(R.id.rl_rec7_root2);
                root3 = itemView.findViewById(R.id.rl_rec7_root3);
                text1 = itemView.findViewById(R.id.rec7_tv_1);
                text2 = itemView.findViewById(R.id.rec7_tv_2);
                text3 = itemView.findViewById(R.id.rec7_tv_3);
                cover1 = itemView.findViewById(R.id.rec7_iv_1);
                cover2 = itemView.findViewById(R.id.rec7_iv_2);
                cover3 = itemView.findViewById(R.id.rec7_iv_3);
                blockTitle = itemView.findViewById(R.id.rec7_tv_title);
                blockLayout = itemView.findViewById(R.id.ivg_titeleft);
            }
        }

        /**
         * Four-slot card on the rec6 ids, shaped like ViewHolder_C with a fourth root, text and
         * cover.
         */
        public class ViewHolder_D extends RecyclerView.ViewHolder {
            public ImageView cover1;
            public ImageView cover2;
            public ImageView cover3;
            public ImageView cover4;
            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView text4;
            public TextView blockTitle;
            public ImageView blockLayout;
            public RelativeLayout root1;
            public RelativeLayout root2;
            public RelativeLayout root3;
            public RelativeLayout root4;

            public ViewHolder_D(View itemView) {
                super(itemView);
                root1 = itemView.findViewById(R.id.rl_rec6_root1);
                root2 = itemView.findViewById(R.id.rl_rec6_root2);
                root3 = itemView.findViewById(R.id.rl_rec6_root3);
                root4 = itemView.findViewById(R.id.rl_rec6_root4);
                text1 = itemView.findViewById(R.id.rec6_tv_1);
                text2 = itemView.findViewById(R.id.rec6_tv_2);
                text3 = itemView.findViewById(R.id.rec6_tv_3);
                text4 = itemView.findViewById(R.id.rec6_tv_4);
                cover1 = itemView.findViewById(R.id.rec6_iv_1);
                cover2 = itemView.findViewById(R.id.rec6_iv_2);
                cover3 = itemView.findViewById(R.id.rec6_iv_3);
                cover4 = itemView.findViewById(R.id.rec6_iv_4);
                blockTitle = itemView.findViewById(R.id.rec6_tv_title);
                blockLayout = itemView.findViewById(R.id.ivf_titeleft);
            }
        }
    }
}
