package com.priterel.kuwo.fragment;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.priterel.kuwo.R;
import com.priterel.kuwo.model.HomeAlbumModel;

public class RankFragment extends Fragment implements IFragmentBase {

    /**
     * This adapter picks one row layout per item template. getItemViewType turns the template
     * string into a code from 1 to 17, and onCreateViewHolder turns that code into a layout and
     * its holder.
     */
    public class SimpleHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        /**
         * This is the row for template "A", type 1. It has a title, an icon, and two image and
         * text pairs, each pair inside its own RelativeLayout.
         */
        public class ViewHolder_A extends RecyclerView.ViewHolder{
            public TextView titleText;
            public TextView text1;
            public TextView text2;
            public ImageView leftIcon;
            public ImageView image1;
            public ImageView image2;
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;

            public ViewHolder_A(View view) {
                super(view);
                titleText  = (TextView) view.findViewById(R.id.rec8_tv_title);
                text1 = (TextView) view.findViewById(R.id.rec8_tv_1);
                text2 = (TextView) view.findViewById(R.id.rec8_tv_2);
                leftIcon = (ImageView) view.findViewById(R.id.ivh_titeleft);
                rootLayout1 = (RelativeLayout) view.findViewById(R.id.rl_rec8_root1);
                rootLayout2 = (RelativeLayout) view.findViewById(R.id.rl_rec8_root2);
                image1 = (ImageView) view.findViewById(R.id.rec8_iv_1);
                image2 = (ImageView) view.findViewById(R.id.rec8_iv_2);
            }
        }
        /**
         * This is the row for template "B", type 2. It has the same fields as ViewHolder_A but
         * reads them from the rec5 ids.
         */
        public class ViewHolder_B extends RecyclerView.ViewHolder{
            public TextView titleText;
            public TextView text1;
            public TextView text2;
            public ImageView leftIcon;
            public ImageView image1;
            public ImageView image2;
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;

            public ViewHolder_B(View view) {
                super(view);
                titleText  = (TextView) view.findViewById(R.id.rec5_tv_title);
                text1 = (TextView) view.findViewById(R.id.rec5_tv_1);
                text2 = (TextView) view.findViewById(R.id.rec5_tv_2);
                leftIcon = (ImageView) view.findViewById(R.id.ive_titeleft);
                rootLayout1 = (RelativeLayout) view.findViewById(R.id.rl_rec5_root1);
                rootLayout2 = (RelativeLayout) view.findViewById(R.id.rl_rec5_root2);
                image1 = (ImageView) view.findViewById(R.id.rec5_iv_1);
                image2 = (ImageView) view.findViewById(R.id.rec5_iv_2);
            }

        }
        /**
         * This is the row for template "H", type 17. It has a title, an icon and six images.
         * moveFocus uses image1 and image6 as its entry points.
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

            public ViewHolder_H(View view) {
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
         * This is the row for template "E", type 5. It has one image, a title and a content text.
         */
        public class ViewHolder_E extends RecyclerView.ViewHolder{
            public TextView titleText;
            public TextView contentText;
            public ImageView leftIcon;
            public ImageView image;
            public RelativeLayout rootLayout;

            public ViewHolder_E(View view) {
                super(view);
                titleText  = (TextView) view.findViewById(R.id.recee_tv_title);
                contentText = (TextView) view.findViewById(R.id.recee_tv);
                leftIcon = (ImageView) view.findViewById(R.id.ivee_titeleft);
                image = (ImageView) view.findViewById(R.id.recee_iv_1);
                rootLayout = (RelativeLayout) view.findViewById(R.id.rl_recee_root);
            }
        }

        /**
         * This is the row for template "X", type 16. It has the same shape as ViewHolder_E but
         * reads from the recx ids.
         */
        public class ViewHolder_X extends RecyclerView.ViewHolder{
            public TextView titleText;
            public TextView contentText;
            public ImageView leftIcon;
            public ImageView image;
            public RelativeLayout rootLayout;

            public ViewHolder_X(View view) {
                super(view);
                titleText  = (TextView) view.findViewById(R.id.recx_tv_title);
                contentText = (TextView) view.findViewById(R.id.recx_tv);
                leftIcon = (ImageView) view.findViewById(R.id.ivx_titeleft);
                image = (ImageView) view.findViewById(R.id.recx_iv_1);
                rootLayout = (RelativeLayout) view.findViewById(R.id.rl_recx_root);
            }
        }

        /**
         * This is the row for template "Return", type 6. It has an icon and a title; the title is
         * the focus target in moveFocus.
         */
        public class ViewHolder_Return extends RecyclerView.ViewHolder{
            public ImageView icon;
            public TextView titleText;

            public ViewHolder_Return(View view) {
                super(view);
                icon = (ImageView) view.findViewById(R.id.iv_return_top);
                titleText  = (TextView) view.findViewById(R.id.tv_return_top);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Every item in the filtered list must be a HomeAlbumModel.MRecome, or this cast
            // throws ClassCastException. Its template must not be null, since a switch on a null
            // String throws NullPointerException.
            String str = ((HomeAlbumModel.MRecome) RankFragment.getFilteredList(RankFragment.this).get(position)).template;
            // 未知模板时返回位置本身
            int i = position;
            // These codes must stay in step with the cases in onCreateViewHolder. For example,
            // "Return" gives 6, which inflates frag_r_itemreturn into a ViewHolder_Return, and "H"
            // gives 17, which builds a ViewHolder_H.
            switch(str) {
                case "A":
                    i = 1;
                    break;
                case "B":
                    i = 2;
                    break;
                case "C":
                    i = 3;
                    break;
                case "D":
                    i = 4;
                    break;
                case "E":
                    i = 5;
                    break;
                case "Return":
                    i = 6;
                    break;
                case "O":
                    i = 7;
                    break;
                case "P":
                    i = 8;
                    break;
                case "Q":
                    i = 9;
                    break;
                case "R":
                    i = 10;
                    break;
                case "S":
                    i = 11;
                    break;
                case "T":
                    i = 12;
                    break;
                case "U":
                    i = 13;
                    break;
                case "V":
                    i = 14;
                    break;
                case "W":
                    i = 15;
                    break;
                case "X":
                    i = 16;
                    break;
                case "H":
                    i = 17;
                    break;
            }

            return i;
        }

        @Override
        public void d(RecyclerView.ViewHolder holder) {
            super.d(holder);
            if(holder instanceof ViewHolder_E) {
                ViewHolder_E h = (ViewHolder_E)holder;
                if(null != h.image) Glide.a(h.image);
            }else if(holder instanceof ViewHolder_D) {
                ViewHolder_D h = (ViewHolder_D)holder;
                if(null != h.image1) Glide.a(h.image1);
                if(null != h.image2) Glide.a(h.image2);
                if(null != h.image3) Glide.a(h.image3);
                if(null != h.image4) Glide.a(h.image4);
            }else if(holder instanceof ViewHolder_C) {
                ViewHolder_C h = (ViewHolder_C)holder;
                if(null != h.image1) Glide.a(h.image1);
                if(null != h.image2) Glide.a(h.image2);
                if(null != h.image3) Glide.a(h.image3);

            }else if(holder instanceof ViewHolder_O) {
                ViewHolder_O h = (ViewHolder_O)holder;
                if(null != h.image1) Glide.a(h.image1);
                if(null != h.image2) Glide.a(h.image2);
                if(null != h.image3) Glide.a(h.image3);
                if(null != h.image4) Glide.a(h.image4);
                if(null != h.image5) Glide.a(h.image5);
                if(null != h.image6) Glide.a(h.image6);
            }else if(holder instanceof ViewHolder_P) {
                ViewHolder_P h = (ViewHolder_P)holder;
                if(null != h.image1) Glide.a(h.image1);
                if(null != h.image1) Glide.a(h.image1);
                if(null != h.image1) Glide.a(h.image1);
                if(null != h.image1) Glide.a(h.image1);
                if(null != h.image1) Glide.a(h.image1);

            }else if(holder instanceof ViewHolder_Q) {
                ViewHolder_Q h = (ViewHolder_Q)holder;
                if(null != h.image1) Glide.a(h.image1);
                if(null != h.image2) Glide.a(h.image2);
                if(null != h.image3) Glide.a(h.image3);
                if(null != h.image4) Glide.a(h.image4);
                if(null != h.image5) Glide.a(h.image5);

            }else if(holder instanceof ViewHolder_A) {
                ViewHolder_A h = (ViewHolder_A)holder;
                if(null != h.image1) Glide.a(h.image1);
                if(null != h.image2) Glide.a(h.image2);


            }else if(holder instanceof ViewHolder_B) {
                ViewHolder_B h = (ViewHolder_B)holder;
                if(null != h.image1) Glide.a(h.image1);
                if(null != h.image2) Glide.a(h.image2);

            }
        }
        // 将焦点移到该位置条目的第一个或最后一个图片
        public boolean moveFocus(int position, final boolean isDown){
            // This is final so the delayed Runnable below can capture it.
            final View view;
            View viewTmp = null;

            // The holder is null when nothing is bound at this position. That case falls through
            // to the viewTmp == null branch.
            RecyclerView.ViewHolder holder = RankFragment.getRecyclerView(RankFragment.this).b(position);
            // Each holder type appears in only one of these checks, so at most one of them sets
            // viewTmp. When moving down, focus goes to the item's first image; when moving up, it
            // goes to the last image.
            if(holder != null && holder instanceof ViewHolder_A) {
                viewTmp = isDown?((ViewHolder_A)holder).image1:((ViewHolder_A)holder).image2;
            }
            if(holder != null && holder instanceof ViewHolder_B) {
                viewTmp = isDown?((ViewHolder_B)holder).image1:((ViewHolder_B)holder).image2;
            }
            if(holder != null && holder instanceof ViewHolder_C) {
                viewTmp = isDown?((ViewHolder_C)holder).image1:((ViewHolder_C)holder).image3;
            }
            if(holder != null && holder instanceof ViewHolder_D) {
                viewTmp = isDown?((ViewHolder_D)holder).image1:((ViewHolder_D)holder).image4;
            }
            // E and X have a single image, so direction does not matter for them.
            if(holder != null && holder instanceof ViewHolder_E) {
                viewTmp = ((ViewHolder_E)holder).image;
            }
            if(holder != null && holder instanceof ViewHolder_H) {
                viewTmp = isDown?((ViewHolder_H)holder).image1:((ViewHolder_H)holder).image6;
            }
            if(holder != null && holder instanceof ViewHolder_P) {
                viewTmp = isDown?((ViewHolder_P)holder).image1:((ViewHolder_P)holder).image5;
            }
            if(holder != null && holder instanceof ViewHolder_Q) {
                viewTmp = isDown?((ViewHolder_Q)holder).image1:((ViewHolder_Q)holder).image5;
            }
            if (holder != null && holder instanceof ViewHolder_R) {
                viewTmp = isDown?((ViewHolder_R)holder).image1:((ViewHolder_R)holder).image3;
            }
            if (holder != null && holder instanceof ViewHolder_S) {
                viewTmp = isDown?((ViewHolder_S)holder).image1:((ViewHolder_S)holder).image4;
            }
            if (holder != null && holder instanceof ViewHolder_T) {
                viewTmp = isDown?((ViewHolder_T)holder).image1:((ViewHolder_T)holder).image6;
            }
            if (holder != null && holder instanceof ViewHolder_U) {
                viewTmp = isDown?((ViewHolder_U)holder).image1:((ViewHolder_U)holder).image6;
            }
            if (holder != null && holder instanceof ViewHolder_V) {
                viewTmp = isDown?((ViewHolder_V)holder).image1:((ViewHolder_V)holder).image4;
            }
            if (holder != null && holder instanceof ViewHolder_W) {
                viewTmp = isDown?((ViewHolder_W)holder).image1:((ViewHolder_W)holder).image5;
            }
            if (holder != null && holder instanceof ViewHolder_X) {
                viewTmp = ((ViewHolder_X)holder).image;
            }
            if (holder != null && holder instanceof ViewHolder_O) {
                viewTmp = isDown?((ViewHolder_O)holder).image1:((ViewHolder_O)holder).image6;
            }
            // The return row has no images, so its title text takes focus instead.
            if (holder != null && holder instanceof ViewHolder_Return) {
                viewTmp = ((ViewHolder_Return)holder).titleText;
            }
            // Both directions report true here. When moving down, nothing is moved.
            if(viewTmp == null){
                if(!isDown){
                    // 没有可聚焦的视图时，移动到上个模块的最后一个
                    RankFragment.getRecyclerView(RankFragment.this).g(RankFragment.getSelectedPosition(RankFragment.this) - 1);
                    // The Handler binds to the Looper of the calling thread, so moveFocus must run
                    // on a thread that has one, such as the main thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // This retries the same search on the previous item. If that item also
                            // has no focusable view, the step back repeats one position at a time.
                            moveFocus(RankFragment.getSelectedPosition(RankFragment.this) - 1, false);
                        }
                    }, 150);
                }

                return true;
            }

            view = viewTmp;

            // Focus is requested 150 ms after this method returns, so true means a move was
            // scheduled, not that focus has already changed.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.requestFocus();
                }
            }, 150);

            return true;
        }
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder = null;
            View view;
            // Each case must match a code from getItemViewType. Any other viewType leaves
            // viewHolder null.
            switch (viewType){
                case 1:
                    // With attachToRoot set to false, the row takes its layout params from the
                    // parent but is not added to it. The RecyclerView attaches it later.
                    view = LayoutInflater.from(RankFragment.this.l()).inflate(R.layout.frag_r_itema, parent,false);
                    viewHolder = new RankFragment.SimpleHotAdapter.ViewHolder_A(view);
                    break;
                case 2:
                    view = LayoutInflater.from(RankFragment.this.l()).inflate(R.layout.frag_r_itemb, parent,false);
                    viewHolder = new RankFragment.SimpleHotAdapter.ViewHolder_B(view);
                    break;
                case 3:
                    view = LayoutInflater.from(RankFragment.this.l()).inflate(R.layout.frag_r_itemc, parent,false);
                    viewHolder = new RankFragment.SimpleHotAdapter.ViewHolder_C(view);
                    break;
                case 4:
                    view = LayoutInflater.from(RankFragment.this.l()).inflate(R.layout.frag_r_itemd, parent,false);
                    viewHolder = new RankFragment.SimpleHotAdapter.ViewHolder_D(view);
                    break;
                case 5:
                    view = LayoutInflater.from(RankFragment.this.l()).inflate(R.layout.frag_r_iteme, parent,false);
                    viewHolder = new RankFragment.SimpleHotAdapter.ViewHolder_E(view);
                    break;
                case 6:
                    view = LayoutInflater.from(RankFragment.this.l()).inflate(R.layout.frag_r_itemreturn, parent,false);
                    viewHolder = new RankFragment.SimpleHotAdapter.ViewHolder_Return(view);
                    break;
                case 7:
                    view = LayoutInflater.from(RankFragment.this.l()).inflate(R.layout.frag_r_itemo, parent,false);
                    viewHolder = new RankFragment.SimpleHotAdapter.ViewHolder_O(view);
                    break;
                case 8:
                    view = LayoutInflater.from(RankFragment.this.l()).inflate(R.layout.frag_r_itemp, parent,false);
                    viewHolder = new RankFragment.SimpleHotAdapter.ViewHolder_P(view);
                    break;
                case 9:
                    view = LayoutInflater.from(RankFragment.this.l()).inflate(R.layout.frag_r_itemq, parent,false);
                    viewHolder = new RankFragment.SimpleHotAdapter.ViewHolder_Q(view);
                    break;

                case 10:
                    view = LayoutInflater.from(RankFragment.this.l()).inflate(R.layout.frag_r_itemr, parent,false);
                    viewHolder = new RankFragment.SimpleHotAdapter.ViewHolder_R(view);
                    break;

                case 11:
                    view = LayoutInflater.from(RankFragment.this.l()).inflate(R.layout.frag_r_items, parent,false);
                    viewHolder = new RankFragment.SimpleHotAdapter.ViewHolder_S(view);
                    break;

                case 12:
                    view = LayoutInflater.from(RankFragment.this.l()).inflate(R.layout.frag_r_itemt, parent,false);
                    viewHolder = new RankFragment.SimpleHotAdapter.ViewHolder_T(view);
                    break;

                case 13:
                    view = LayoutInflater.from(RankFragment.this.l()).inflate(R.layout.frag_r_itemu, parent,false);
                    viewHolder = new RankFragment.SimpleHotAdapter.ViewHolder_U(view);
                    break;

                case 14:
                    view = LayoutInflater.from(RankFragment.this.l()).inflate(R.layout.frag_r_itemv, parent,false);
                    viewHolder = new RankFragment.SimpleHotAdapter.ViewHolder_V(view);
                    break;

                case 15:
                    view = LayoutInflater.from(RankFragment.this.l()).inflate(R.layout.frag_r_itemw, parent,false);
                    viewHolder = new RankFragment.SimpleHotAdapter.ViewHolder_W(view);
                    break;

                case 16:
                    view = LayoutInflater.from(RankFragment.this.l()).inflate(R.layout.frag_r_itemx, parent,false);
                    viewHolder = new RankFragment.SimpleHotAdapter.ViewHolder_X(view);
                    break;

                case 17:
                    view = LayoutInflater.from(RankFragment.this.l()).inflate(R.layout.frag_r_itemh, parent,false);
                    viewHolder = new RankFragment.SimpleHotAdapter.ViewHolder_H(view);
                    break;
            }
            return viewHolder;
        }
    }
}
