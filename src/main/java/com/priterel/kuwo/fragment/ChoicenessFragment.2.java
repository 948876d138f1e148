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

/**
 * Fragment whose adapter draws each entry of getFilteredAlbums with the layout chosen by that
 * entry's template string.
 */
public class ChoicenessFragment extends Fragment implements IFragmentBase {

    /**
     * One adapter serves every template, so the numbers in getItemViewType, the cases in
     * onCreateViewHolder and the holder classes must stay in step.
     */
    public class ChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Template to view type: A=1 to E=5, Return=6, O=7, P to X=8 to 16, H=17. Every number
         * here must match the case in onCreateViewHolder that inflates that template's layout.
         */
        @Override
        public int getItemViewType(int position) {
            // an unknown template leaves the position itself as the view type
            int resut = position;
            // A switch on a String calls hashCode, so a null template throws NullPointerException
            // instead of reaching the default.
            switch (((HomeAlbumModel.MRecome) ChoicenessFragment.getFilteredAlbums(ChoicenessFragment.this).get(position)).template) {
                case "A":
                    resut = 1;
                    break;
                case "B":
                    resut = 2;
                    break;
                case "C":
                    resut = 3;
                    break;
                case "D":
                    resut = 4;
                    break;
                case "E":
                    resut = 5;
                    break;
                // This is the only template matched by a full word, so it must match case and
                // spelling exactly.
                case "Return":
                    resut = 6;
                    break;
                case "O":
                    resut = 7;
                    break;
                case "P":
                    resut = 8;
                    break;
                case "Q":
                    resut = 9;
                    break;
                case "R":
                    resut = 10;
                    break;
                case "S":
                    resut = 11;
                    break;
                case "T":
                    resut = 12;
                    break;
                case "U":
                    resut = 13;
                    break;
                case "V":
                    resut = 14;
                    break;
                case "W":
                    resut = 15;
                    break;
                case "X":
                    resut = 16;
                    break;
                case "H":
                    resut = 17;
                    break;

            }
            // For an unknown template the position becomes the view type, and onCreateViewHolder
            // reads it like any other. At position 3 it gets the C layout; at position 18 or
            // beyond no case matches.
            return resut;
        }

        /**
         * Clears pending Glide loads on the images of a recycled holder, so a late load for its
         * old item cannot land after it is bound to a new one.
         */
        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            super.onViewRecycled(holder);
            // Each image is checked for null because findViewById returns null when the inflated
            // layout has no view with that id.
            if (holder instanceof ViewHolder_A) {
                ViewHolder_A viewHolder = (ViewHolder_A) holder;
                if (viewHolder.image1 != null) {
                    Glide.clear(viewHolder.image1);
                }
                if (viewHolder.image2 != null) {
                    Glide.clear(viewHolder.image2);
                }
            } else if (holder instanceof ViewHolder_B) {
                ViewHolder_B viewHolder = (ViewHolder_B) holder;
                if (viewHolder.image1 != null) {
                    Glide.clear(viewHolder.image1);
                }
                if (viewHolder.image2 != null) {
                    Glide.clear(viewHolder.image2);
                }
            } else if (holder instanceof ViewHolder_C) {
                ViewHolder_C viewHolder = (ViewHolder_C) holder;
                if (viewHolder.image1 != null) {
                    Glide.clear(viewHolder.image1);
                }
                if (viewHolder.image2 != null) {
                    Glide.clear(viewHolder.image2);
                }
                if (viewHolder.image3 != null) {
                    Glide.clear(viewHolder.image3);
                }
            } else if (holder instanceof ViewHolder_D) {
                ViewHolder_D viewHolder = (ViewHolder_D) holder;
                if (viewHolder.image1 != null) {
                    Glide.clear(viewHolder.image1);
                }
                if (viewHolder.image2 != null) {
                    Glide.clear(viewHolder.image2);
                }
                if (viewHolder.image3 != null) {
                    Glide.clear(viewHolder.image3);
                }
                if (viewHolder.image4 != null) {
                    Glide.clear(viewHolder.image4);
                }
            } else if (holder instanceof ViewHolder_E) {
                ViewHolder_E viewHolder = (ViewHolder_E) holder;
                if (viewHolder.icon1 != null) {
                    Glide.clear(viewHolder.icon1);
                }
            } else if (holder instanceof ViewHolder_O) {
                ViewHolder_O viewHolder = (ViewHolder_O) holder;
                if (viewHolder.image1 != null) {
                    Glide.clear(viewHolder.image1);
                }
                if (viewHolder.image2 != null) {
                    Glide.clear(viewHolder.image2);
                }
                if (viewHolder.image3 != null) {
                    Glide.clear(viewHolder.image3);
                }
                if (viewHolder.image4 != null) {
                    Glide.clear(viewHolder.image4);
                }
                if (viewHolder.image5 != null) {
                    Glide.clear(viewHolder.image5);
                }
                if (viewHolder.image6 != null) {
                    Glide.clear(viewHolder.image6);
                }
            } else if (holder instanceof ViewHolder_P) {
                ViewHolder_P viewHolder = (ViewHolder_P) holder;
                if (viewHolder.image1 != null) {
                    Glide.clear(viewHolder.image1);
                }
                if (viewHolder.image1 != null) {
                    Glide.clear(viewHolder.image1);
                }
                if (viewHolder.image1 != null) {
                    Glide.clear(viewHolder.image1);
                }
                if (viewHolder.image1 != null) {
                    Glide.clear(viewHolder.image1);
                }
                if (viewHolder.image1 != null) {
                    Glide.clear(viewHolder.image1);
                }
            } else if (holder instanceof ViewHolder_Q) {
                ViewHolder_Q viewHolder = (ViewHolder_Q) holder;
                if (viewHolder.image1 != null) {
                    Glide.clear(viewHolder.image1);
                }
                if (viewHolder.image2 != null) {
                    Glide.clear(viewHolder.image2);
                }
                if (viewHolder.image3 != null) {
                    Glide.clear(viewHolder.image3);
                }
                if (viewHolder.image4 != null) {
                    Glide.clear(viewHolder.image4);
                }
                if (viewHolder.image5 != null) {
                    Glide.clear(viewHolder.image5);
                }
            }


        }


        /**
         * Picks the first image of the block at requestPosition when requestIsStart is true,
         * otherwise the last one, and focuses it after a delay. The result is always true, whether
         * or not anything gets focus.
         */
        public boolean requestFocusAt(int requestPosition, boolean requestIsStart) {
            // The holder can be null, so every branch below checks it before the instanceof test.
            RecyclerView.ViewHolder holder = ChoicenessFragment.getRecyclerView(ChoicenessFragment.this).b(requestPosition);
            View view = null;
            //遍历所有控件，获得想要获得焦点的View
            if (holder != null && holder instanceof ViewHolder_A) {
                ViewHolder_A a = (ViewHolder_A) holder;
                view = requestIsStart ? a.image1 : a.image2;
            }
            if (holder != null && holder instanceof ViewHolder_B) {
                ViewHolder_B a = (ViewHolder_B) holder;
                view = requestIsStart ? a.image1 : a.image2;
            }
            if (holder != null && holder instanceof ViewHolder_C) {
                ViewHolder_C a = (ViewHolder_C) holder;
                view = requestIsStart ? a.image1 : a.image3;
            }
            if (holder != null && holder instanceof ViewHolder_D) {
                ViewHolder_D a = (ViewHolder_D) holder;
                view = requestIsStart ? a.image1 : a.image4;
            }
            // E and X have a single image, so both directions focus icon1.
            if (holder != null && holder instanceof ViewHolder_E) {
                ViewHolder_E a = (ViewHolder_E) holder;
                view = a.icon1;
            }
            if (holder != null && holder instanceof ViewHolder_H) {
                ViewHolder_H a = (ViewHolder_H) holder;
                view = requestIsStart ? a.image1 : a.image6;
            }
            if (holder != null && holder instanceof ViewHolder_P) {
                ViewHolder_P a = (ViewHolder_P) holder;
                view = requestIsStart ? a.image1 : a.image5;
            }
            if (holder != null && holder instanceof ViewHolder_Q) {
                ViewHolder_Q a = (ViewHolder_Q) holder;
                view = requestIsStart ? a.image1 : a.image5;
            }
            if (holder != null && holder instanceof ViewHolder_R) {
                ViewHolder_R a = (ViewHolder_R) holder;
                view = requestIsStart ? a.image1 : a.image3;
            }
            if (holder != null && holder instanceof ViewHolder_S) {
                ViewHolder_S a = (ViewHolder_S) holder;
                view = requestIsStart ? a.image1 : a.image4;
            }
            if (holder != null && holder instanceof ViewHolder_T) {
                ViewHolder_T a = (ViewHolder_T) holder;
                view = requestIsStart ? a.image1 : a.image6;
            }
            if (holder != null && holder instanceof ViewHolder_U) {
                ViewHolder_U a = (ViewHolder_U) holder;
                view = requestIsStart ? a.image1 : a.image6;
            }
            if (holder != null && holder instanceof ViewHolder_V) {
                ViewHolder_V a = (ViewHolder_V) holder;
                view = requestIsStart ? a.image1 : a.image4;
            }
            if (holder != null && holder instanceof ViewHolder_W) {
                ViewHolder_W a = (ViewHolder_W) holder;
                view = requestIsStart ? a.image1 : a.image5;
            }
            if (holder != null && holder instanceof ViewHolder_X) {
                ViewHolder_X a = (ViewHolder_X) holder;
                view = a.icon1;
            }
            if (holder != null && holder instanceof ViewHolder_O) {
                ViewHolder_O a = (ViewHolder_O) holder;
                view = requestIsStart ? a.image1 : a.image6;
            }
            // The Return block focuses its text, not its icon.
            if (holder != null && holder instanceof ViewHolder_Return) {
                ViewHolder_Return a = (ViewHolder_Return) holder;
                view = a.backText;
            }

            // Reached when the holder is null or its type has no branch above. A start request
            // then does nothing.
            if (view == null) {
                //没有找到对应的View
                if (!requestIsStart) {//焦点持有者需要是end
                    // This step and the retry below both use getPosition minus one, not
                    // requestPosition.
                    ChoicenessFragment.getRecyclerView(ChoicenessFragment.this).g(ChoicenessFragment.getPosition(ChoicenessFragment.this) - 1);
                    // The retry reads getPosition again when it runs and calls itself with false,
                    // so it repeats every 150 ms until a view is found.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //需要对要获得焦点的View所在容器的最后一个控件尝试获取焦点
                            requestFocusAt(ChoicenessFragment.getPosition(ChoicenessFragment.this) - 1, false);
                        }
                    }, 150);
                }
            } else {
                // The view is copied to a final local so the anonymous Runnable can capture it.
                final View finalView = view;
                // new Handler() binds to the calling thread's Looper, so this must be called on a
                // thread that has one. Focus is requested there 150 ms later, not at once.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finalView.requestFocus();
                    }
                }, 150);
            }
            return true;
        }

        /**
         * Creates the holder for a type from getItemViewType. Only types 1 to 17 produce one; any
         * other value leaves holder null.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            View view;

            // Each case's layout must contain the ids its holder class looks up, or those fields
            // stay null.
            switch (viewType) {
                case 1:
                    // attachToRoot is false because RecyclerView attaches item views itself. The
                    // parent is still passed so the layout params of the item's root are read.
                    view = LayoutInflater.from(ChoicenessFragment.this.l()).inflate(R.layout.frag_r_itema, parent, false);
                    holder = new ViewHolder_A(view);
                    break;
                case 2:
                    view = LayoutInflater.from(ChoicenessFragment.this.l()).inflate(R.layout.frag_r_itemb, parent, false);
                    holder = new ViewHolder_B(view);
                    break;
                case 3:
                    view = LayoutInflater.from(ChoicenessFragment.this.l()).inflate(R.layout.frag_r_itemc, parent, false);
                    holder = new ViewHolder_C(view);
                    break;
                case 4:
                    view = LayoutInflater.from(ChoicenessFragment.this.l()).inflate(R.layout.frag_r_itemd, parent, false);
                    holder = new ViewHolder_D(view);
                    break;
                case 5:
                    view = LayoutInflater.from(ChoicenessFragment.this.l()).inflate(R.layout.frag_r_iteme, parent, false);
                    holder = new ViewHolder_E(view);
                    break;
                case 6:
                    view = LayoutInflater.from(ChoicenessFragment.this.l()).inflate(R.layout.frag_r_itemreturn, parent, false);
                    holder = new ViewHolder_Return(view);
                    break;
                case 7:
                    view = LayoutInflater.from(ChoicenessFragment.this.l()).inflate(R.layout.frag_r_itemo, parent, false);
                    holder = new ViewHolder_O(view);
                    break;
                case 8:
                    view = LayoutInflater.from(ChoicenessFragment.this.l()).inflate(R.layout.frag_r_itemp, parent, false);
                    holder = new ViewHolder_P(view);
                    break;
                case 9:
                    view = LayoutInflater.from(ChoicenessFragment.this.l()).inflate(R.layout.frag_r_itemq, parent, false);
                    holder = new ViewHolder_Q(view);
                    break;
                case 10:
                    view = LayoutInflater.from(ChoicenessFragment.this.l()).inflate(R.layout.frag_r_itemr, parent, false);
                    holder = new ViewHolder_R(view);
                    break;
                case 11:
                    view = LayoutInflater.from(ChoicenessFragment.this.l()).inflate(R.layout.frag_r_items, parent, false);
                    holder = new ViewHolder_S(view);
                    break;
                case 12:
                    view = LayoutInflater.from(ChoicenessFragment.this.l()).inflate(R.layout.frag_r_itemt, parent, false);
                    holder = new ViewHolder_T(view);
                    break;
                case 13:
                    view = LayoutInflater.from(ChoicenessFragment.this.l()).inflate(R.layout.frag_r_itemu, parent, false);
                    holder = new ViewHolder_U(view);
                    break;
                case 14:
                    view = LayoutInflater.from(ChoicenessFragment.this.l()).inflate(R.layout.frag_r_itemv, parent, false);
                    holder = new ViewHolder_V(view);
                    break;
                case 15:
                    view = LayoutInflater.from(ChoicenessFragment.this.l()).inflate(R.layout.frag_r_itemw, parent, false);
                    holder = new ViewHolder_W(view);
                    break;
                case 16:
                    view = LayoutInflater.from(ChoicenessFragment.this.l()).inflate(R.layout.frag_r_itemx, parent, false);
                    holder = new ViewHolder_X(view);
                    break;
                case 17:
                    view = LayoutInflater.from(ChoicenessFragment.this.l()).inflate(R.layout.frag_r_itemh, parent, false);
                    holder = new ViewHolder_H(view);
                    break;

            }
            // Null here means viewType was outside 1 to 17.
            return holder;
        }


        /**
         * Holder for template A: two image cells with captions under one block title. Views are
         * looked up once here, so later binds and focus calls reuse the fields.
         */
        public class ViewHolder_A extends RecyclerView.ViewHolder {
            public TextView blockTitle;
            public ImageView image1;
            public ImageView image2;
            public TextView text1;
            public TextView text2;
            public ImageView blockIcon;
            public RelativeLayout root1;
            public RelativeLayout root2;

            /**
             * image1 and image2 are the start and end focus targets in requestFocusAt.
             */
            public ViewHolder_A(View v) {
                super(v);
                blockTitle = (TextView) v.findViewById(R.id.rec8_tv_title);
                text1 = (TextView) v.findViewById(R.id.rec8_tv_1);
                text2 = (TextView) v.findViewById(R.id.rec8_tv_2);
                blockIcon = (ImageView) v.findViewById(R.id.ivh_titeleft);
                root1 = (RelativeLayout) v.findViewById(R.id.rl_rec8_root1);
                root2 = (RelativeLayout) v.findViewById(R.id.rl_rec8_root2);
                image1 = (ImageView) v.findViewById(R.id.rec8_iv_1);
                image2 = (ImageView) v.findViewById(R.id.rec8_iv_2);
            }
        }

        /**
         * Holder for template B. Its shape matches A, but it looks up its own ids in its own
         * layout.
         */
        public class ViewHolder_B extends RecyclerView.ViewHolder {
            public TextView blockTitle;
            public ImageView image1;
            public ImageView image2;
            public TextView text1;
            public TextView text2;
            public ImageView blockIcon;
            public RelativeLayout root1;
            public RelativeLayout root2;

            public ViewHolder_B(View v) {
                super(v);
                blockTitle = (TextView) v.findViewById(R.id.rec5_tv_title);
                text1 = (TextView) v.findViewById(R.id.rec5_tv_1);
                text2 = (TextView) v.findViewById(R.id.rec5_tv_2);
                blockIcon = (ImageView) v.findViewById(R.id.ive_titeleft);
                root1 = (RelativeLayout) v.findViewById(R.id.rl_rec5_root1);
                root2 = (RelativeLayout) v.findViewById(R.id.rl_rec5_root2);
                image1 = (ImageView) v.findViewById(R.id.rec5_iv_1);
                image2 = (ImageView) v.findViewById(R.id.rec5_iv_2);
            }
        }

        /**
         * Holder for template E: one image, a text and a small title icon. icon1 is both the only
         * Glide target and the focus target.
         */
        public class ViewHolder_E extends RecyclerView.ViewHolder {
            public TextView blockTitle;
            public ImageView icon1;
            public TextView text2;
            public ImageView titleIcon; //标题区域小图标
            public RelativeLayout rootlayout;

            public ViewHolder_E(View v) {
                super(v);
                blockTitle = (TextView) v.findViewById(R.id.recee_tv_title);
                text2 = (TextView) v.findViewById(R.id.recee_tv);
                titleIcon = (ImageView) v.findViewById(R.id.ivee_titeleft);
                icon1 = (ImageView) v.findViewById(R.id.recee_iv_1);
                rootlayout = (RelativeLayout) v.findViewById(R.id.rl_recee_root);
            }
        }

        /**
         * Holder for the Return block. backText is the focus target in requestFocusAt.
         */
        public class ViewHolder_Return extends RecyclerView.ViewHolder {
            public ImageView icon;
            public TextView backText;

            public ViewHolder_Return(View v) {
                super(v);
                icon = (ImageView) v.findViewById(R.id.iv_return_top);
                backText = (TextView) v.findViewById(R.id.tv_return_top);
            }
        }

        /**
         * Holder for template X. icon1 is the focus target, and onViewRecycled has no branch for
         * this type.
         */
        public class ViewHolder_X extends RecyclerView.ViewHolder {
            public TextView blockTitle;
            public ImageView icon1;
            public TextView contentText;
            public ImageView leftIcon;
            public RelativeLayout rootLayout;


            public ViewHolder_X(View v) {
                super(v);
                blockTitle = (TextView) v.findViewById(R.id.recx_tv_title);
                contentText = (TextView) v.findViewById(R.id.recx_tv);
                leftIcon = (ImageView) v.findViewById(R.id.ivx_titeleft);
                icon1 = (ImageView) v.findViewById(R.id.recx_iv_1);
                rootLayout = (RelativeLayout) v.findViewById(R.id.rl_recx_root);
            }
        }

        /**
         * Holder for template H (type 17). image1 and image6 are its start and end focus targets.
         */
        public class ViewHolder_H extends RecyclerView.ViewHolder {
            public TextView blockTitle;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public ImageView image5;
            public ImageView image6;
            public ImageView leftIcon;

            public ViewHolder_H(View v) {
                super(v);
                blockTitle = (TextView) v.findViewById(R.id.travel_b_title);
                image1 = (ImageView) v.findViewById(R.id.travel_b_iv1);
                image2 = (ImageView) v.findViewById(R.id.travel_b_iv2);
                image3 = (ImageView) v.findViewById(R.id.travel_b_iv3);
                image4 = (ImageView) v.findViewById(R.id.travel_b_iv4);
                image5 = (ImageView) v.findViewById(R.id.travel_b_iv5);
                image6 = (ImageView) v.findViewById(R.id.travel_b_iv6);
                leftIcon = (ImageView) v.findViewById(R.id.iv_titeleft_h);
            }
        }

    }

}
