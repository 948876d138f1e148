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

public class RadioFragment extends Fragment implements IFragmentBase {

    /**
     * Each template letter maps to its own constant from 0x01 to 0x11. The values only need to be
     * distinct and to match the case labels in onCreateViewHolder. TYPE_H comes after TYPE_X, so
     * the numbers do not follow letter order.
     */
    private static final int TYPE_A = 0x01;
    private static final int TYPE_B = 0x02;
    private static final int TYPE_C = 0x03;
    private static final int TYPE_D = 0x04;
    private static final int TYPE_E = 0x05;
    private static final int TYPE_RETURN = 0x06;
    private static final int TYPE_O = 0x07;
    private static final int TYPE_P = 0x08;
    private static final int TYPE_Q = 0x09;
    private static final int TYPE_R = 0x0A;
    private static final int TYPE_S = 0x0B;
    private static final int TYPE_T = 0x0C;
    private static final int TYPE_U = 0x0D;
    private static final int TYPE_V = 0x0E;
    private static final int TYPE_W = 0x0F;
    private static final int TYPE_X = 0x10;
    private static final int TYPE_H = 0x11;

    /**
     * Non-static inner adapter. It reads the fragment's filtered list and RecyclerView through
     * RadioFragment.this, so each instance keeps its fragment reachable. A row's layout is chosen
     * only by the template string of its item.
     */
    public class SimpleHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Row whose focus target is the text label rather than an image. moveFocus returns this
         * label for both directions.
         */
        public class ViewHolder_Return extends RecyclerView.ViewHolder {
            public TextView label;
            public ImageView icon;

            public ViewHolder_Return(View itemView) {
                super(itemView);

                // findViewById returns null when the id is absent from the inflated view, so any
                // of these fields can be null.
                icon = (ImageView) itemView.findViewById(R.id.iv_return_top);
                label = (TextView) itemView.findViewById(R.id.tv_return_top);
            }
        }

        /**
         * Built only from a view inflated with frag_r_itema. cover1 and cover2 are the left and
         * right focus edges used by moveFocus.
         */
        public class ViewHolder_A extends RecyclerView.ViewHolder {
            public TextView titleText;
            public TextView text1;
            public ImageView cover1;
            public ImageView cover2;
            public TextView text2;
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public ImageView leftIcon;

            public ViewHolder_A(View itemView) {
                super(itemView);

                titleText = (TextView) itemView.findViewById(R.id.rec8_tv_title);
                text1 = (TextView) itemView.findViewById(R.id.rec8_tv_1);
                text2 = (TextView) itemView.findViewById(R.id.rec8_tv_2);
                leftIcon = (ImageView) itemView.findViewById(R.id.ivh_titeleft);

                rootLayout1 = (RelativeLayout) itemView.findViewById(R.id.rl_rec8_root1);
                rootLayout2 = (RelativeLayout) itemView.findViewById(R.id.rl_rec8_root2);
                cover1 = (ImageView) itemView.findViewById(R.id.rec8_iv_1);
                cover2 = (ImageView) itemView.findViewById(R.id.rec8_iv_2);
            }
        }

        /**
         * Built only from a view inflated with frag_r_itemb. Its edges are cover1 and cover2, the
         * same as ViewHolder_A.
         */
        public class ViewHolder_B extends RecyclerView.ViewHolder {
            public TextView titleText;
            public TextView text1;
            public ImageView cover1;
            public ImageView cover2;
            public TextView text2;
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public ImageView leftIcon;

            public ViewHolder_B(View itemView) {
                super(itemView);

                titleText = (TextView) itemView.findViewById(R.id.rec5_tv_title);
                text1 = (TextView) itemView.findViewById(R.id.rec5_tv_1);
                text2 = (TextView) itemView.findViewById(R.id.rec5_tv_2);
                leftIcon = (ImageView) itemView.findViewById(R.id.ive_titeleft);

                rootLayout1 = (RelativeLayout) itemView.findViewById(R.id.rl_rec5_root1);
                rootLayout2 = (RelativeLayout) itemView.findViewById(R.id.rl_rec5_root2);
                cover1 = (ImageView) itemView.findViewById(R.id.rec5_iv_1);
                cover2 = (ImageView) itemView.findViewById(R.id.rec5_iv_2);
            }
        }

        /**
         * Single-image row. moveFocus uses icon whether it is asked for the left or the right
         * edge.
         */
        public class ViewHolder_E extends RecyclerView.ViewHolder {
            public TextView titleText;
            public TextView contentText;
            public ImageView icon;
            public RelativeLayout rootLayout;
            public ImageView leftIcon;

            public ViewHolder_E(View itemView) {
                super(itemView);

                titleText = (TextView) itemView.findViewById(R.id.recee_tv_title);
                contentText = (TextView) itemView.findViewById(R.id.recee_tv);
                leftIcon = (ImageView) itemView.findViewById(R.id.ivee_titeleft);
                icon = (ImageView) itemView.findViewById(R.id.recee_iv_1);
                rootLayout = (RelativeLayout) itemView.findViewById(R.id.rl_recee_root);
            }
        }

        /**
         * Single-image row like ViewHolder_E. icon is the only focus target in either direction.
         */
        public class ViewHolder_X extends RecyclerView.ViewHolder {
            public ImageView leftIcon;
            public TextView titleText;
            public TextView contentText;
            public ImageView icon;
            public RelativeLayout rootLayout;

            public ViewHolder_X(View itemView) {
                super(itemView);

                leftIcon = (ImageView) itemView.findViewById(R.id.ivx_titeleft);
                titleText = (TextView) itemView.findViewById(R.id.recx_tv_title);
                contentText = (TextView) itemView.findViewById(R.id.recx_tv);
                icon = (ImageView) itemView.findViewById(R.id.recx_iv_1);

                rootLayout = (RelativeLayout) itemView.findViewById(R.id.rl_recx_root);
            }
        }

        /**
         * Six-cover row. moveFocus treats cover1 as the left edge and cover6 as the right edge.
         */
        public class ViewHolder_H extends RecyclerView.ViewHolder {
            public ImageView leftIcon;
            public TextView titleText;
            public ImageView cover1;
            public ImageView cover2;
            public ImageView cover3;
            public ImageView cover4;
            public ImageView cover5;
            public ImageView cover6;

            public ViewHolder_H(View itemView) {
                super(itemView);

                leftIcon = (ImageView) itemView.findViewById(R.id.iv_titeleft_h);
                titleText = (TextView) itemView.findViewById(R.id.travel_b_title);

                cover1 = (ImageView) itemView.findViewById(R.id.travel_b_iv1);
                cover2 = (ImageView) itemView.findViewById(R.id.travel_b_iv2);
                cover3 = (ImageView) itemView.findViewById(R.id.travel_b_iv3);
                cover4 = (ImageView) itemView.findViewById(R.id.travel_b_iv4);
                cover5 = (ImageView) itemView.findViewById(R.id.travel_b_iv5);
                cover6 = (ImageView) itemView.findViewById(R.id.travel_b_iv6);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Each element must be a HomeAlbumModel.MRecome, or the cast throws
            // ClassCastException. The template must be non-null, because switching on a null
            // String throws NullPointerException. Matching uses equals, so it is case-sensitive:
            // "return" does not match "Return".
            switch (((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).template) {
                case "A":
                    return TYPE_A;
                case "B":
                    return TYPE_B;
                case "C":
                    return TYPE_C;
                case "D":
                    return TYPE_D;
                case "E":
                    return TYPE_E;
                case "Return":
                    return TYPE_RETURN;
                case "O":
                    return TYPE_O;
                case "P":
                    return TYPE_P;
                case "Q":
                    return TYPE_Q;
                case "R":
                    return TYPE_R;
                case "S":
                    return TYPE_S;
                case "T":
                    return TYPE_T;
                case "U":
                    return TYPE_U;
                case "V":
                    return TYPE_V;
                case "W":
                    return TYPE_W;
                case "X":
                    return TYPE_X;
                case "H":
                    return TYPE_H;
                default:
                    // unknown templates fall back to the position itself
                    return position;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v;
            // vh is assigned only by the listed cases. Any other viewType returns null.
            RecyclerView.ViewHolder vh = null;
            switch (viewType) {
                case TYPE_A:
                    // Passing false with parent applies the parent's layout params but leaves
                    // attaching the view to RecyclerView.
                    v = LayoutInflater.from(RadioFragment.this.l()).inflate(R.layout.frag_r_itema, parent, false);
                    vh = new ViewHolder_A(v);
                    break;
                case TYPE_B:
                    v = LayoutInflater.from(RadioFragment.this.l()).inflate(R.layout.frag_r_itemb, parent, false);
                    vh = new ViewHolder_B(v);
                    break;
                case TYPE_C:
                    v = LayoutInflater.from(RadioFragment.this.l()).inflate(R.layout.frag_r_itemc, parent, false);
                    vh = new ViewHolder_C(v);
                    break;
                case TYPE_D:
                    v = LayoutInflater.from(RadioFragment.this.l()).inflate(R.layout.frag_r_itemd, parent, false);
                    vh = new ViewHolder_D(v);
                    break;
                case TYPE_E:
                    v = LayoutInflater.from(RadioFragment.this.l()).inflate(R.layout.frag_r_iteme, parent, false);
                    vh = new ViewHolder_E(v);
                    break;
                case TYPE_RETURN:
                    v = LayoutInflater.from(RadioFragment.this.l()).inflate(R.layout.frag_r_itemreturn, parent, false);
                    vh = new ViewHolder_Return(v);
                    break;
                case TYPE_O:
                    v = LayoutInflater.from(RadioFragment.this.l()).inflate(R.layout.frag_r_itemo, parent, false);
                    vh = new ViewHolder_O(v);
                    break;
                case TYPE_P:
                    v = LayoutInflater.from(RadioFragment.this.l()).inflate(R.layout.frag_r_itemp, parent, false);
                    vh = new ViewHolder_P(v);
                    break;
                case TYPE_Q:
                    v = LayoutInflater.from(RadioFragment.this.l()).inflate(R.layout.frag_r_itemq, parent, false);
                    vh = new ViewHolder_Q(v);
                    break;
                case TYPE_R:
                    v = LayoutInflater.from(RadioFragment.this.l()).inflate(R.layout.frag_r_itemr, parent, false);
                    vh = new ViewHolder_R(v);
                    break;
                case TYPE_S:
                    v = LayoutInflater.from(RadioFragment.this.l()).inflate(R.layout.frag_r_items, parent, false);
                    vh = new ViewHolder_S(v);
                    break;
                case TYPE_T:
                    v = LayoutInflater.from(RadioFragment.this.l()).inflate(R.layout.frag_r_itemt, parent, false);
                    vh = new ViewHolder_T(v);
                    break;
                case TYPE_U:
                    v = LayoutInflater.from(RadioFragment.this.l()).inflate(R.layout.frag_r_itemu, parent, false);
                    vh = new ViewHolder_U(v);
                    break;
                case TYPE_V:
                    v = LayoutInflater.from(RadioFragment.this.l()).inflate(R.layout.frag_r_itemv, parent, false);
                    vh = new ViewHolder_V(v);
                    break;
                case TYPE_W:
                    v = LayoutInflater.from(RadioFragment.this.l()).inflate(R.layout.frag_r_itemw, parent, false);
                    vh = new ViewHolder_W(v);
                    break;
                case TYPE_X:
                    v = LayoutInflater.from(RadioFragment.this.l()).inflate(R.layout.frag_r_itemx, parent, false);
                    vh = new ViewHolder_X(v);
                    break;
                case TYPE_H:
                    v = LayoutInflater.from(RadioFragment.this.l()).inflate(R.layout.frag_r_itemh, parent, false);
                    vh = new ViewHolder_H(v);
                    break;
            }
            return vh;
        }

        @Override
        public void d(RecyclerView.ViewHolder holder) {
            super.d(holder);

            // This is an else-if chain, so only the first matching holder type is handled.
            if (holder instanceof ViewHolder_A) {
                // The null checks cover ids that findViewById did not find in the inflated layout.
                if (((ViewHolder_A) holder).cover1 != null)
                    Glide.a(((ViewHolder_A) holder).cover1);
                if (((ViewHolder_A) holder).cover2 != null)
                    Glide.a(((ViewHolder_A) holder).cover2);
            } else if (holder instanceof ViewHolder_B) {
                if (((ViewHolder_B) holder).cover1 != null)
                    Glide.a(((ViewHolder_B) holder).cover1);
                if (((ViewHolder_B) holder).cover2 != null)
                    Glide.a(((ViewHolder_B) holder).cover2);
            } else if (holder instanceof ViewHolder_C) {
                if (((ViewHolder_C) holder).cover1 != null)
                    Glide.a(((ViewHolder_C) holder).cover1);
                if (((ViewHolder_C) holder).cover2 != null)
                    Glide.a(((ViewHolder_C) holder).cover2);
                if (((ViewHolder_C) holder).cover3 != null)
                    Glide.a(((ViewHolder_C) holder).cover3);
            } else if (holder instanceof ViewHolder_D) {
                if (((ViewHolder_D) holder).cover1 != null)
                    Glide.a(((ViewHolder_D) holder).cover1);
                if (((ViewHolder_D) holder).cover2 != null)
                    Glide.a(((ViewHolder_D) holder).cover2);
                if (((ViewHolder_D) holder).cover3 != null)
                    Glide.a(((ViewHolder_D) holder).cover3);
                if (((ViewHolder_D) holder).cover4 != null)
                    Glide.a(((ViewHolder_D) holder).cover4);
            } else if (holder instanceof ViewHolder_E) {
                if (((ViewHolder_E) holder).icon != null)
                    Glide.a(((ViewHolder_E) holder).icon);
            } else if (holder instanceof ViewHolder_O) {
                if (((ViewHolder_O) holder).cover1 != null)
                    Glide.a(((ViewHolder_O) holder).cover1);
                if (((ViewHolder_O) holder).cover2 != null)
                    Glide.a(((ViewHolder_O) holder).cover2);
                if (((ViewHolder_O) holder).cover3 != null)
                    Glide.a(((ViewHolder_O) holder).cover3);
                if (((ViewHolder_O) holder).cover4 != null)
                    Glide.a(((ViewHolder_O) holder).cover4);
                if (((ViewHolder_O) holder).cover5 != null)
                    Glide.a(((ViewHolder_O) holder).cover5);
                if (((ViewHolder_O) holder).cover6 != null)
                    Glide.a(((ViewHolder_O) holder).cover6);
            } else if (holder instanceof ViewHolder_P) {
                if (((ViewHolder_P) holder).cover1 != null)
                    Glide.a(((ViewHolder_P) holder).cover1);
                if (((ViewHolder_P) holder).cover1 != null)
                    Glide.a(((ViewHolder_P) holder).cover1);
                if (((ViewHolder_P) holder).cover1 != null)
                    Glide.a(((ViewHolder_P) holder).cover1);
                if (((ViewHolder_P) holder).cover1 != null)
                    Glide.a(((ViewHolder_P) holder).cover1);
                if (((ViewHolder_P) holder).cover1 != null)
                    Glide.a(((ViewHolder_P) holder).cover1);
            } else if (holder instanceof ViewHolder_Q) {
                if (((ViewHolder_Q) holder).cover1 != null)
                    Glide.a(((ViewHolder_Q) holder).cover1);
                if (((ViewHolder_Q) holder).cover2 != null)
                    Glide.a(((ViewHolder_Q) holder).cover2);
                if (((ViewHolder_Q) holder).cover3 != null)
                    Glide.a(((ViewHolder_Q) holder).cover3);
                if (((ViewHolder_Q) holder).cover4 != null)
                    Glide.a(((ViewHolder_Q) holder).cover4);
                if (((ViewHolder_Q) holder).cover5 != null)
                    Glide.a(((ViewHolder_Q) holder).cover5);
            }
        }

        // Focuses the first (left) or last cover of the row at the given position;
        // if that row has none, scrolls back one row and retries there.
        public boolean moveFocus(final int rows, boolean left) {
            // view stays null unless a branch below matches the holder's type. A null view
            // triggers the fallback at the end.
            View view = null;
            // holder may be null. instanceof is false for null, so a null holder matches no branch
            // anyway.
            RecyclerView.ViewHolder holder = getRecyclerView(RadioFragment.this).b(rows);

            // The left edge is always cover1. The right edge is the last cover of the row: cover2
            // for A and B, cover3 for C and R, cover4 for D, S and V, cover5 for P, Q and W, and
            // cover6 for H, O, T and U.
            if ((holder != null) && (holder instanceof ViewHolder_A)) {
                if (left) {
                    ImageView mCover1 = ((ViewHolder_A) holder).cover1;
                    view = mCover1;
                } else {
                    ImageView mCover2 = ((ViewHolder_A) holder).cover2;
                    view = mCover2;
                }
            }

            if ((holder != null) && (holder instanceof ViewHolder_B)) {
                if (left) {
                    ImageView mCover1 = ((ViewHolder_B) holder).cover1;
                    view = mCover1;
                } else {
                    ImageView mCover2 = ((ViewHolder_B) holder).cover2;
                    view = mCover2;
                }
            }

            // The right edge here is cover3, not cover2, because this row's last cover is the
            // third one.
            if ((holder != null) && (holder instanceof ViewHolder_C)) {
                if (left) {
                    ImageView mCover1 = ((ViewHolder_C) holder).cover1;
                    view = mCover1;
                } else {
                    ImageView mCover2 = ((ViewHolder_C) holder).cover3;
                    view = mCover2;
                }
            }

            if ((holder != null) && (holder instanceof ViewHolder_D)) {
                if (left) {
                    ImageView mCover1 = ((ViewHolder_D) holder).cover1;
                    view = mCover1;
                } else {
                    ImageView mCover2 = ((ViewHolder_D) holder).cover4;
                    view = mCover2;
                }
            }

            // left is ignored for this type; icon is returned for both directions.
            if ((holder != null) && (holder instanceof ViewHolder_E)) {
                ImageView mCover = ((ViewHolder_E) holder).icon;
                view = mCover;
            }

            if ((holder != null) && (holder instanceof ViewHolder_H)) {
                if (left) {
                    ImageView mCover1 = ((ViewHolder_H) holder).cover1;
                    view = mCover1;
                } else {
                    ImageView mCover2 = ((ViewHolder_H) holder).cover6;
                    view = mCover2;
                }
            }

            if ((holder != null) && (holder instanceof ViewHolder_P)) {
                if (left) {
                    ImageView mCover1 = ((ViewHolder_P) holder).cover1;
                    view = mCover1;
                } else {
                    ImageView mCover2 = ((ViewHolder_P) holder).cover5;
                    view = mCover2;
                }
            }

            if ((holder != null) && (holder instanceof ViewHolder_Q)) {
                if (left) {
                    ImageView mCover1 = ((ViewHolder_Q) holder).cover1;
                    view = mCover1;
                } else {
                    ImageView mCover2 = ((ViewHolder_Q) holder).cover5;
                    view = mCover2;
                }
            }

            if ((holder != null) && (holder instanceof ViewHolder_R)) {
                if (left) {
                    ImageView mCover1 = ((ViewHolder_R) holder).cover1;
                    view = mCover1;
                } else {
                    ImageView mCover2 = ((ViewHolder_R) holder).cover3;
                    view = mCover2;
                }
            }

            if ((holder != null) && (holder instanceof ViewHolder_S)) {
                if (left) {
                    ImageView mCover1 = ((ViewHolder_S) holder).cover1;
                    view = mCover1;
                } else {
                    ImageView mCover2 = ((ViewHolder_S) holder).cover4;
                    view = mCover2;
                }
            }

            if ((holder != null) && (holder instanceof ViewHolder_T)) {
                if (left) {
                    ImageView mCover1 = ((ViewHolder_T) holder).cover1;
                    view = mCover1;
                } else {
                    ImageView mCover2 = ((ViewHolder_T) holder).cover6;
                    view = mCover2;
                }
            }

            if ((holder != null) && (holder instanceof ViewHolder_U)) {
                if (left) {
                    ImageView mCover1 = ((ViewHolder_U) holder).cover1;
                    view = mCover1;
                } else {
                    ImageView mCover2 = ((ViewHolder_U) holder).cover6;
                    view = mCover2;
                }
            }

            if ((holder != null) && (holder instanceof ViewHolder_V)) {
                if (left) {
                    ImageView mCover1 = ((ViewHolder_V) holder).cover1;
                    view = mCover1;
                } else {
                    ImageView mCover2 = ((ViewHolder_V) holder).cover4;
                    view = mCover2;
                }
            }

            if ((holder != null) && (holder instanceof ViewHolder_W)) {
                if (left) {
                    ImageView mCover1 = ((ViewHolder_W) holder).cover1;
                    view = mCover1;
                } else {
                    ImageView mCover2 = ((ViewHolder_W) holder).cover5;
                    view = mCover2;
                }
            }

            if ((holder != null) && (holder instanceof ViewHolder_X)) {
                ImageView mCover = ((ViewHolder_X) holder).icon;
                view = mCover;
            }

            if ((holder != null) && (holder instanceof ViewHolder_O)) {
                if (left) {
                    ImageView mCover1 = ((ViewHolder_O) holder).cover1;
                    view = mCover1;
                } else {
                    ImageView mCover2 = ((ViewHolder_O) holder).cover6;
                    view = mCover2;
                }
            }

            // A Return row gives its TextView as the focus target, so view may be a non-image
            // view.
            if ((holder != null) && (holder instanceof ViewHolder_Return)) {
                TextView mLabel = ((ViewHolder_Return) holder).label;
                view = mLabel;
            }

            // A missing target is retried only for the right direction. With left true and no
            // target, nothing is posted and focus stays where it is.
            if (view == null) {
                if (!left) {
                    // The row index used here comes from getPosition, not from the rows argument.
                    // The retry below uses the same expression.
                    getRecyclerView(RadioFragment.this).g(getPosition(RadioFragment.this) - 1);
                    // new Handler() binds to the calling thread's Looper, so the retry runs on
                    // that thread after 150 ms. Each retry is a new posted message, so repeated
                    // retries do not grow the call stack.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            moveFocus(getPosition(RadioFragment.this) - 1, false);
                        }
                    }, 150);
                }

            } else {
                // view is reassigned above, so it cannot be captured by the anonymous Runnable.
                // This final copy can be.
                final View focusTarget = view;
                // The focus request is delayed by 150 ms, like the retry, rather than made at
                // once.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        focusTarget.requestFocus();
                    }
                }, 150);
            }

            // Always returns true, including when no target was found and nothing was posted.
            return true;
        }
    }

}
