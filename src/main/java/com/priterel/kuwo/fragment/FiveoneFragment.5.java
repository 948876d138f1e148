package com.priterel.kuwo.fragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.priterel.kuwo.R;

// The hot-item adapter's nested view-holder classes look up their child views by resource id.
public class FiveoneFragment extends Fragment implements IFragmentBase {

    /**
     * Typed on the base RecyclerView.ViewHolder so that one adapter can hand out any of the four
     * holder classes below.
     */
    public class SimpleHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Binds only the rec8 ids. The item view passed in must come from a layout that contains
         * them; a missing id makes findViewById return null, and the field stays null until it is
         * used.
         */
        public class ViewHolder_A extends RecyclerView.ViewHolder {
            public TextView titleText;
            public TextView text1;
            public TextView text2;
            public ImageView leftIcon;
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public ImageView image1;
            public ImageView image2;

            public ViewHolder_A(View itemView) {
                super(itemView);
                // Each cast must match the widget class declared in the layout. A mismatch throws
                // ClassCastException here, when the holder is created, not later when it is bound.
                titleText = (TextView) itemView.findViewById(R.id.rec8_tv_title);
                text1 = (TextView) itemView.findViewById(R.id.rec8_tv_1);
                text2 = (TextView) itemView.findViewById(R.id.rec8_tv_2);
                leftIcon = (ImageView) itemView.findViewById(R.id.ivh_titeleft);
                rootLayout1 = (RelativeLayout) itemView.findViewById(R.id.rl_rec8_root1);
                rootLayout2 = (RelativeLayout) itemView.findViewById(R.id.rl_rec8_root2);
                image1 = (ImageView) itemView.findViewById(R.id.rec8_iv_1);
                image2 = (ImageView) itemView.findViewById(R.id.rec8_iv_2);
            }
        }

        /**
         * Has the same fields as ViewHolder_A but looks them up under the rec5 ids, so the two
         * cannot share one constructor without a mapping of ids.
         */
        public class ViewHolder_B extends RecyclerView.ViewHolder {
            public TextView titleText;
            public TextView text1;
            public TextView text2;
            public ImageView leftIcon;
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public ImageView image1;
            public ImageView image2;

            public ViewHolder_B(View itemView) {
                super(itemView);
                titleText = (TextView) itemView.findViewById(R.id.rec5_tv_title);
                text1 = (TextView) itemView.findViewById(R.id.rec5_tv_1);
                text2 = (TextView) itemView.findViewById(R.id.rec5_tv_2);
                leftIcon = (ImageView) itemView.findViewById(R.id.ive_titeleft);
                rootLayout1 = (RelativeLayout) itemView.findViewById(R.id.rl_rec5_root1);
                rootLayout2 = (RelativeLayout) itemView.findViewById(R.id.rl_rec5_root2);
                image1 = (ImageView) itemView.findViewById(R.id.rec5_iv_1);
                image2 = (ImageView) itemView.findViewById(R.id.rec5_iv_2);
            }
        }

        /**
         * Three numbered slots. Each textN, imageN and rootLayoutN pair with the same N in both
         * the field name and the id.
         */
        public class ViewHolder_C extends RecyclerView.ViewHolder {
            public TextView titleText, text1, text2, text3;
            public ImageView titleIcon, image1, image2, image3;
            public RelativeLayout rootLayout1, rootLayout2, rootLayout3;

            public ViewHolder_C(View itemView) {
                super(itemView);
                titleText = (TextView) itemView.findViewById(R.id.rec7_tv_title);
                text1 = (TextView) itemView.findViewById(R.id.rec7_tv_1);
                text2 = (TextView) itemView.findViewById(R.id.rec7_tv_2);
                text3 = (TextView) itemView.findViewById(R.id.rec7_tv_3);

                titleIcon = (ImageView) itemView.findViewById(R.id.ivg_titeleft);
                image1 = (ImageView) itemView.findViewById(R.id.rec7_iv_1);
                image2 = (ImageView) itemView.findViewById(R.id.rec7_iv_2);
                image3 = (ImageView) itemView.findViewById(R.id.rec7_iv_3);

                rootLayout1 = (RelativeLayout) itemView.findViewById(R.id.rl_rec7_root1);
                rootLayout2 = (RelativeLayout) itemView.findViewById(R.id.rl_rec7_root2);
                rootLayout3 = (RelativeLayout) itemView.findViewById(R.id.rl_rec7_root3);
            }
        }

        /**
         * Four numbered slots, numbered the same way as in ViewHolder_C. The lookups run once per
         * holder, so rebinding a recycled view does not search its tree again.
         */
        public class ViewHolder_D extends RecyclerView.ViewHolder {
            public TextView title, text1, text2, text3, text4;
            public ImageView titleIcon, image1, image2, image3, image4;
            public RelativeLayout rootLayout1, rootLayout2, rootLayout3, rootLayout4;

            public ViewHolder_D(View itemView) {
                super(itemView);
                title = (TextView) itemView.findViewById(R.id.rec6_tv_title);
                text1 = (TextView) itemView.findViewById(R.id.rec6_tv_1);
                text2 = (TextView) itemView.findViewById(R.id.rec6_tv_2);
                text3 = (TextView) itemView.findViewById(R.id.rec6_tv_3);
                text4 = (TextView) itemView.findViewById(R.id.rec6_tv_4);

                titleIcon = (ImageView) itemView.findViewById(R.id.ivf_titeleft);
                image1 = (ImageView) itemView.findViewById(R.id.rec6_iv_1);
                image2 = (ImageView) itemView.findViewById(R.id.rec6_iv_2);
                image3 = (ImageView) itemView.findViewById(R.id.rec6_iv_3);
                image4 = (ImageView) itemView.findViewById(R.id.rec6_iv_4);

                rootLayout1 = (RelativeLayout) itemView.findViewById(R.id.rl_rec6_root1);
                rootLayout2 = (RelativeLayout) itemView.findViewById(R.id.rl_rec6_root2);
                rootLayout3 = (RelativeLayout) itemView.findViewById(R.id.rl_rec6_root3);
                rootLayout4 = (RelativeLayout) itemView.findViewById(R.id.rl_rec6_root4);
            }

        }

    }

}
