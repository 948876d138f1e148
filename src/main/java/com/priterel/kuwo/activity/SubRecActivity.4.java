package com.priterel.kuwo.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.priterel.kuwo.R;

public class SubRecActivity extends BaseActivity {

    /**
     * Non-static inner classes, so every holder keeps a reference to this adapter and, through it,
     * to the enclosing activity. A holder that outlives its screen keeps that activity in memory.
     */
    public class SubRecAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * The holder letters do not follow the layout numbers: A reads the rec8 ids, B rec5, C
         * rec7 and D rec6. Match a holder to its layout by ids, not by letter.
         */
        public class ViewHolder_A extends RecyclerView.ViewHolder {

            public RelativeLayout rec8Root1;
            public RelativeLayout rec8Root2;
            public ImageView iconLeft;
            public ImageView imageOne;
            public ImageView imageTwo;
            public TextView rec8TitleText;
            public TextView rec8Text1;
            public TextView rec8Text2;

            /**
             * All lookups run once, when the holder is created, so binding never searches the view
             * tree again. findViewById returns null for an id missing from the inflated view, so a
             * wrong layout fails later, when a field is used, not here.
             */
            public ViewHolder_A(View itemView) {
                super(itemView);
                rec8TitleText = (TextView) itemView.findViewById(R.id.rec8_tv_title);
                rec8Text1 = (TextView) itemView.findViewById(R.id.rec8_tv_1);
                rec8Text2 = (TextView) itemView.findViewById(R.id.rec8_tv_2);
                // The title icon id differs in every holder (ivh, ive, ivg, ivf), so renaming it
                // in one layout does not carry over to the others.
                iconLeft = (ImageView) itemView.findViewById(R.id.ivh_titeleft);

                rec8Root1 = (RelativeLayout) itemView.findViewById(R.id.rl_rec8_root1);
                rec8Root2 = (RelativeLayout) itemView.findViewById(R.id.rl_rec8_root2);

                imageOne = (ImageView) itemView.findViewById(R.id.rec8_iv_1);
                imageTwo = (ImageView) itemView.findViewById(R.id.rec8_iv_2);

            }
        }

        public class ViewHolder_B extends RecyclerView.ViewHolder {

            public TextView rec5TitleText;
            public TextView rec5Text1;
            public TextView rec5Text2;
            public ImageView iconLeft;
            public RelativeLayout rec5Root1;
            public RelativeLayout rec5Root2;
            public ImageView imageOne;
            public ImageView imageTwo;

            public ViewHolder_B(View itemView) {
                super(itemView);
                rec5TitleText = (TextView) itemView.findViewById(R.id.rec5_tv_title);
                rec5Text1 = (TextView) itemView.findViewById(R.id.rec5_tv_1);
                rec5Text2 = (TextView) itemView.findViewById(R.id.rec5_tv_2);
                iconLeft = (ImageView) itemView.findViewById(R.id.ive_titeleft);

                rec5Root1 = (RelativeLayout) itemView.findViewById(R.id.rl_rec5_root1);
                rec5Root2 = (RelativeLayout) itemView.findViewById(R.id.rl_rec5_root2);

                imageOne = (ImageView) itemView.findViewById(R.id.rec5_iv_1);
                imageTwo = (ImageView) itemView.findViewById(R.id.rec5_iv_2);
            }
        }

        /**
         * This holder has three tiles where A and B have two. Root, text and image fields are
         * matched by their number suffix.
         */
        public class ViewHolder_C extends RecyclerView.ViewHolder {

            public TextView rec7TitleText;
            public TextView rec7Text1;
            public TextView rec7Text2;
            public TextView rec7Text3;
            public ImageView rec7TitleLeftIcon;
            public RelativeLayout rec7Root1;
            public RelativeLayout rec7Root2;
            public RelativeLayout rec7Root3;
            public ImageView rec7Image1;
            public ImageView rec7Image2;
            public ImageView rec7Image3;

            public ViewHolder_C(View itemView) {
                super(itemView);
                rec7TitleText = (TextView) itemView.findViewById(R.id.rec7_tv_title);
                rec7Text1 = (TextView) itemView.findViewById(R.id.rec7_tv_1);
                rec7Text2 = (TextView) itemView.findViewById(R.id.rec7_tv_2);
                rec7Text3 = (TextView) itemView.findViewById(R.id.rec7_tv_3);
                rec7TitleLeftIcon = (ImageView) itemView.findViewById(R.id.ivg_titeleft);

                rec7Root1 = (RelativeLayout) itemView.findViewById(R.id.rl_rec7_root1);
                rec7Root2 = (RelativeLayout) itemView.findViewById(R.id.rl_rec7_root2);
                rec7Root3 = (RelativeLayout) itemView.findViewById(R.id.rl_rec7_root3);

                rec7Image1 = (ImageView) itemView.findViewById(R.id.rec7_iv_1);
                rec7Image2 = (ImageView) itemView.findViewById(R.id.rec7_iv_2);
                rec7Image3 = (ImageView) itemView.findViewById(R.id.rec7_iv_3);
            }
        }

        public class ViewHolder_D extends RecyclerView.ViewHolder {

            public TextView rec6TitleText;
            public TextView rec6Text1;
            public TextView rec6Text2;
            public TextView rec6Text3;
            public TextView rec6Text4;
            public ImageView rec6TitleLeftIcon;
            public RelativeLayout rec6Root1;
            public RelativeLayout rec6Root2;
            public RelativeLayout rec6Root3;
            public RelativeLayout rec6Root4;

            public ImageView rec6Image1;
            public ImageView rec6Image2;
            public ImageView rec6Image3;
            public ImageView rec6Image4;

            public ViewHolder_D(View itemView) {
                super(itemView);
                rec6Root1 = (RelativeLayout) itemView.findViewById(R.id.rl_rec6_root1);
                rec6Root2 = (RelativeLayout) itemView.findViewById(R.id.rl_rec6_root2);
                rec6Root3 = (RelativeLayout) itemView.findViewById(R.id.rl_rec6_root3);
                rec6Root4 = (RelativeLayout) itemView.findViewById(R.id.rl_rec6_root4);

                rec6Text1 = (TextView) itemView.findViewById(R.id.rec6_tv_1);
                rec6Text2 = (TextView) itemView.findViewById(R.id.rec6_tv_2);
                rec6Text3 = (TextView) itemView.findViewById(R.id.rec6_tv_3);
                rec6Text4 = (TextView) itemView.findViewById(R.id.rec6_tv_4);

                rec6Image1 = (ImageView) itemView.findViewById(R.id.rec6_iv_1);
                rec6Image2 = (ImageView) itemView.findViewById(R.id.rec6_iv_2);
                rec6Image3 = (ImageView) itemView.findViewById(R.id.rec6_iv_3);
                rec6Image4 = (ImageView) itemView.findViewById(R.id.rec6_iv_4);

                // The title is looked up after the tiles. Each lookup is independent, so this
                // order has no effect.
                rec6TitleText = (TextView) itemView.findViewById(R.id.rec6_tv_title);
                rec6TitleLeftIcon = (ImageView) itemView.findViewById(R.id.ivf_titeleft);
            }
        }

    }
}
