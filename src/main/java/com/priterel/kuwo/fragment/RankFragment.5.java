package com.priterel.kuwo.fragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.priterel.kuwo.R;

public class RankFragment extends Fragment implements IFragmentBase {

    /**
     * Non-static inner classes: each holder keeps a reference to this adapter, and the adapter
     * keeps one to this fragment.
     */
    public class SimpleHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Caches the two-slot card views so binding doesn't repeat findViewById. Every id below
         * must exist in the layout inflated for this holder. findViewById returns null for a
         * missing id and the cast lets null through, so the failure shows only when the field is
         * used.
         */
        public class ViewHolder_A extends RecyclerView.ViewHolder {
            public ImageView leftIcon;
            public TextView titleText;
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public ImageView image1;
            public ImageView image2;
            public TextView    text1;
            public TextView  text2;

            public ViewHolder_A(View v) {
                super(v);
                titleText = (TextView)    v.findViewById(R.id.rec8_tv_title);
                text1 = (TextView) v.findViewById(R.id.rec8_tv_1);
                text2 = (TextView) v.findViewById(R.id.rec8_tv_2);
                leftIcon = (ImageView)v.findViewById(R.id.ivh_titeleft);
                rootLayout1 = (RelativeLayout)v.findViewById(R.id.rl_rec8_root1);
                rootLayout2 = (RelativeLayout)v.findViewById(R.id.rl_rec8_root2);
                image1 = (ImageView) v.findViewById(R.id.rec8_iv_1);
                image2 = (ImageView) v.findViewById(R.id.rec8_iv_2);
            }
        }

        /**
         * Same two-slot shape as ViewHolder_A but bound to rec5 ids, so the two holders can't
         * share one layout.
         */
        public class ViewHolder_B extends RecyclerView.ViewHolder {
            public ImageView leftIcon;
            public TextView titleText;
            public TextView   text1;
            public TextView text2;
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public ImageView image1;
            public ImageView image2;

            public ViewHolder_B(View v) {
                super(v);
                titleText = (TextView)v.findViewById(R.id.rec5_tv_title);
                text1 = (TextView) v.findViewById(R.id.rec5_tv_1);
                text2 = (TextView) v.findViewById(R.id.rec5_tv_2);
                leftIcon = (ImageView)v.findViewById(R.id.ive_titeleft);
                rootLayout1 = (RelativeLayout)v.findViewById(R.id.rl_rec5_root1);
                rootLayout2 = (RelativeLayout)v.findViewById(R.id.rl_rec5_root2);
                image1 = (ImageView)v.findViewById(R.id.rec5_iv_1);
                image2 = (ImageView)v.findViewById(R.id.rec5_iv_2);
            }
        }

        /**
         * Three-slot variant on rec7 ids. Its icon field is titleImage rather than leftIcon, so
         * shared binding code can't treat all holders alike.
         */
        public class ViewHolder_C extends RecyclerView.ViewHolder {
            public ImageView titleImage;
            public TextView titleText;
            public TextView text1;
            public TextView text2;
            public TextView text3;
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public RelativeLayout rootLayout3;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;

            public ViewHolder_C(View v) {
                super(v);
                // Lookup order doesn't matter, since each call searches v's subtree on its own. A
                // cast throws ClassCastException if an id belongs to a different view type.
                rootLayout1 = (RelativeLayout) v.findViewById(R.id.rl_rec7_root1);
                rootLayout2 = (RelativeLayout) v.findViewById(R.id.rl_rec7_root2);
                rootLayout3 = (RelativeLayout) v.findViewById(R.id.rl_rec7_root3);
                text1 = (TextView) v.findViewById(R.id.rec7_tv_1);
                text2 = (TextView) v.findViewById(R.id.rec7_tv_2);
                text3 = (TextView) v.findViewById(R.id.rec7_tv_3);
                image1   = (ImageView)v.findViewById(R.id.rec7_iv_1);
                image2   = (ImageView)v.findViewById(R.id.rec7_iv_2);
                image3 = (ImageView)v.findViewById(R.id.rec7_iv_3);
                titleText = (TextView)v.findViewById(R.id.rec7_tv_title);
                titleImage = (ImageView)v.findViewById(R.id.ivg_titeleft);

            }
        }

        /**
         * Four-slot variant on rec6 ids. Slot n groups rootLayoutN, textN and imageN, found by ids
         * with the same number.
         */
        public class ViewHolder_D extends RecyclerView.ViewHolder {
            public ImageView titleImage;
            public TextView titleText;
            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView text4;
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public RelativeLayout rootLayout3;
            public RelativeLayout rootLayout4;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;

            public ViewHolder_D(View v) {
                super(v);
                rootLayout1 = (RelativeLayout) v.findViewById(R.id.rl_rec6_root1);
                rootLayout2 = (RelativeLayout) v.findViewById(R.id.rl_rec6_root2);
                rootLayout3 = (RelativeLayout) v.findViewById(R.id.rl_rec6_root3);
                rootLayout4 = (RelativeLayout) v.findViewById(R.id.rl_rec6_root4);
                text1 = (TextView) v.findViewById(R.id.rec6_tv_1);
                text2 = (TextView) v.findViewById(R.id.rec6_tv_2);
                text3 = (TextView) v.findViewById(R.id.rec6_tv_3);
                text4 = (TextView) v.findViewById(R.id.rec6_tv_4);
                image1 = (ImageView)v.findViewById(R.id.rec6_iv_1);
                image2   = (ImageView) v.findViewById(R.id.rec6_iv_2);
                image3 = (ImageView) v.findViewById(R.id.rec6_iv_3);
                image4 = (ImageView) v.findViewById(R.id.rec6_iv_4);
                titleText = (TextView)v.findViewById(R.id.rec6_tv_title);
                titleImage = (ImageView)v.findViewById(R.id.ivf_titeleft);


            }
        }
    }
}
