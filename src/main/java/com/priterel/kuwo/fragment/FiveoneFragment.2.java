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
 * Holds the adapter below, which reads its item list and RecyclerView through the static
 * FiveoneFragment.getAlbumModels and getRecyclerView accessors.
 */
public class FiveoneFragment extends Fragment implements IFragmentBase {

    /**
     * Each item's template string picks one of 17 row layouts, and each layout has its own holder
     * class. The type numbers in getItemViewType and onCreateViewHolder must stay in step.
     */
    public class SimpleHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Row with a single label and icon. focusItem uses the label as the focus target in both
         * directions.
         */
        public class ViewHolder_Return extends RecyclerView.ViewHolder {
            public TextView labelView;
            public ImageView icon;

            public ViewHolder_Return(View contentView) {
                super(contentView);
                icon = (ImageView) contentView.findViewById(R.id.iv_return_top);
                labelView = (TextView) contentView.findViewById(R.id.tv_return_top);
            }
        }

        /**
         * Two-tile row. focusItem treats image1 as the left end and image2 as the right end, and d
         * releases both.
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

            public ViewHolder_B(View pageView) {
                super(pageView);
                titleText = (TextView) pageView.findViewById(R.id.rec5_tv_title);
                text1 = (TextView) pageView.findViewById(R.id.rec5_tv_1);
                text2 = (TextView) pageView.findViewById(R.id.rec5_tv_2);
                leftIcon = (ImageView) pageView.findViewById(R.id.ive_titeleft);
                rootLayout1 = (RelativeLayout) pageView.findViewById(R.id.rl_rec5_root1);
                rootLayout2 = (RelativeLayout) pageView.findViewById(R.id.rl_rec5_root2);
                image1 = (ImageView) pageView.findViewById(R.id.rec5_iv_1);
                image2 = (ImageView) pageView.findViewById(R.id.rec5_iv_2);
            }
        }

        /**
         * Single-image row. The same image is the focus target whichever way focus enters.
         */
        public class ViewHolder_E extends RecyclerView.ViewHolder {
            public TextView titleText;
            public TextView contentText;
            public ImageView leftIcon;
            public ImageView image;
            public RelativeLayout rootLayout;

            public ViewHolder_E(View itemView) {
                super(itemView);
                titleText = (TextView) itemView.findViewById(R.id.recee_tv_title);
                contentText = (TextView) itemView.findViewById(R.id.recee_tv);
                leftIcon = (ImageView) itemView.findViewById(R.id.ivee_titeleft);
                image = (ImageView) itemView.findViewById(R.id.recee_iv_1);
                rootLayout = (RelativeLayout) itemView.findViewById(R.id.rl_recee_root);
            }
        }

        /**
         * Single-image row like ViewHolder_E, built from the recx_ ids.
         */
        public class ViewHolder_X extends RecyclerView.ViewHolder {
            public TextView titleText;
            public ImageView leftIcon;
            public ImageView image;
            public TextView contentText;
            public RelativeLayout rootLayout;

            public ViewHolder_X(View itemView) {
                super(itemView);
                titleText = (TextView) itemView.findViewById(R.id.recx_tv_title);
                contentText = (TextView) itemView.findViewById(R.id.recx_tv);
                leftIcon = (ImageView) itemView.findViewById(R.id.ivx_titeleft);
                image = (ImageView) itemView.findViewById(R.id.recx_iv_1);
                rootLayout = (RelativeLayout) itemView.findViewById(R.id.rl_recx_root);
            }
        }

        /**
         * Two-tile row. It is laid out like ViewHolder_B but bound to the rec8_ ids, so the two
         * layouts can change independently.
         */
        public class ViewHolder_A extends RecyclerView.ViewHolder {
            public TextView titleText;
            public ImageView leftIcon;
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public ImageView image1;
            public ImageView image2;
            public TextView text1;
            public TextView text2;

            public ViewHolder_A(View itemView) {
                super(itemView);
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
         * Six-image row. focusItem uses image1 and image6 as its ends.
         */
        public class ViewHolder_H extends RecyclerView.ViewHolder {
            public TextView titleText;
            public ImageView leftIcon;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public ImageView image5;
            public ImageView image6;

            public ViewHolder_H(View itemView) {
                super(itemView);
                titleText = (TextView) itemView.findViewById(R.id.travel_b_title);
                // Any findViewById here returns null if the inflated layout lacks that id. Users
                // of these fields null-check them.
                image1 = (ImageView) itemView.findViewById(R.id.travel_b_iv1);
                image2 = (ImageView) itemView.findViewById(R.id.travel_b_iv2);
                image3 = (ImageView) itemView.findViewById(R.id.travel_b_iv3);
                image4 = (ImageView) itemView.findViewById(R.id.travel_b_iv4);
                image5 = (ImageView) itemView.findViewById(R.id.travel_b_iv5);
                image6 = (ImageView) itemView.findViewById(R.id.travel_b_iv6);
                leftIcon = (ImageView) itemView.findViewById(R.id.iv_titeleft_h);
            }
        }


        // Maps the item's template to its view type.
        @Override
        public int getItemViewType(int position) {
            // position must be a valid index into getAlbumModels, and that entry must be an
            // HomeAlbumModel.MRecome, or the cast throws.
            String type = ((HomeAlbumModel.MRecome) FiveoneFragment.getAlbumModels(FiveoneFragment.this).get(position)).template;
            // A switch on a String throws NullPointerException when template is null, so every
            // entry needs a template. Each value 1 to 17 here must have a matching case in
            // onCreateViewHolder.
            switch (type) {
                case "A":
                    return 1;
                case "B":
                    return 2;
                case "C":
                    return 3;
                case "D":
                    return 4;
                case "E":
                    return 5;
                case "Return":
                    return 6;
                case "O":
                    return 7;
                case "P":
                    return 8;
                case "Q":
                    return 9;
                case "R":
                    return 10;
                case "S":
                    return 11;
                case "T":
                    return 12;
                case "U":
                    return 13;
                case "V":
                    return 14;
                case "W":
                    return 15;
                case "X":
                    return 16;
                case "H":
                    return 17;
                default:
                    // unknown templates fall back to the position itself
                    return position;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            // viewType cases mirror getItemViewType: A=1 through E=5, Return=6, O..X=7..16, H=17.
            // Any viewType outside 1 to 17 matches no case, so holder stays null and null is
            // returned.
            switch (viewType) {
                case 1:
                    // Passing false inflates with the parent's layout params but does not attach
                    // the view. RecyclerView adds the holder's view itself.
                    View view_A = LayoutInflater.from(FiveoneFragment.this.l()).inflate(R.layout.frag_r_itema, parent, false);
                    holder = new ViewHolder_A(view_A);
                    break;

                case 2:
                    View view_B = LayoutInflater.from(FiveoneFragment.this.l()).inflate(R.layout.frag_r_itemb, parent, false);
                    holder = new ViewHolder_B(view_B);
                    break;

                case 3:
                    View viewC = LayoutInflater.from(FiveoneFragment.this.l()).inflate(R.layout.frag_r_itemc, parent, false);
                    holder = new ViewHolder_C(viewC);
                    break;

                case 4:
                    View viewD = LayoutInflater.from(FiveoneFragment.this.l()).inflate(R.layout.frag_r_itemd, parent, false);
                    holder = new ViewHolder_D(viewD);
                    break;

                case 5:
                    View view_E = LayoutInflater.from(FiveoneFragment.this.l()).inflate(R.layout.frag_r_iteme, parent, false);
                    holder = new ViewHolder_E(view_E);
                    break;

                case 6:
                    View view_Return = LayoutInflater.from(FiveoneFragment.this.l()).inflate(R.layout.frag_r_itemreturn, parent, false);
                    holder = new ViewHolder_Return(view_Return);
                    break;

                case 7:
                    View view_O = LayoutInflater.from(FiveoneFragment.this.l()).inflate(R.layout.frag_r_itemo, parent, false);
                    holder = new ViewHolder_O(view_O);
                    break;

                case 8:
                    View view_P = LayoutInflater.from(FiveoneFragment.this.l()).inflate(R.layout.frag_r_itemp, parent, false);
                    holder = new ViewHolder_P(view_P);
                    break;

                case 9:
                    View view_Q = LayoutInflater.from(FiveoneFragment.this.l()).inflate(R.layout.frag_r_itemq, parent, false);
                    holder = new ViewHolder_Q(view_Q);
                    break;

                case 10:
                    View view_R = LayoutInflater.from(FiveoneFragment.this.l()).inflate(R.layout.frag_r_itemr, parent, false);
                    holder = new ViewHolder_R(view_R);
                    break;

                case 11:
                    View view_S = LayoutInflater.from(FiveoneFragment.this.l()).inflate(R.layout.frag_r_items, parent, false);
                    holder = new ViewHolder_S(view_S);
                    break;

                case 12:
                    View view_T = LayoutInflater.from(FiveoneFragment.this.l()).inflate(R.layout.frag_r_itemt, parent, false);
                    holder = new ViewHolder_T(view_T);
                    break;

                case 13:
                    View view_U = LayoutInflater.from(FiveoneFragment.this.l()).inflate(R.layout.frag_r_itemu, parent, false);
                    holder = new ViewHolder_U(view_U);
                    break;

                case 14:
                    View view_V = LayoutInflater.from(FiveoneFragment.this.l()).inflate(R.layout.frag_r_itemv, parent, false);
                    holder = new ViewHolder_V(view_V);
                    break;

                case 15:
                    View view_W = LayoutInflater.from(FiveoneFragment.this.l()).inflate(R.layout.frag_r_itemw, parent, false);
                    holder = new ViewHolder_W(view_W);
                    break;

                case 16:
                    View view_X = LayoutInflater.from(FiveoneFragment.this.l()).inflate(R.layout.frag_r_itemx, parent, false);
                    holder = new ViewHolder_X(view_X);
                    break;

                case 17:
                    View view_H = LayoutInflater.from(FiveoneFragment.this.l()).inflate(R.layout.frag_r_itemh, parent, false);
                    holder = new ViewHolder_H(view_H);
                    break;
            }

            return holder;
        }


        // Releases the images held by a holder.
        @Override
        public void d(RecyclerView.ViewHolder viewholder) {
            // The super call runs first, before this class touches the holder's images.
            super.d(viewholder);
            if (viewholder instanceof ViewHolder_A) {
                ViewHolder_A cAh = (ViewHolder_A) viewholder;
                // Every image is null-checked because a layout without that id leaves the field
                // null.
                if (cAh.image1 != null) {
                    Glide.a(cAh.image1);
                }
                if (cAh.image2 != null) {
                    Glide.a(cAh.image2);
                }
            } else if (viewholder instanceof ViewHolder_B) {
                ViewHolder_B cBh = (ViewHolder_B) viewholder;
                if (cBh.image1 != null) {
                    Glide.a(cBh.image1);
                }
                if (cBh.image2 != null) {
                    Glide.a(cBh.image2);
                }

            } else if (viewholder instanceof ViewHolder_C) {
                ViewHolder_C cCh = (ViewHolder_C) viewholder;
                if (cCh.image1 != null) {
                    Glide.a(cCh.image1);
                }
                if (cCh.image2 != null) {
                    Glide.a(cCh.image2);
                }
                if (cCh.image3 != null) {
                    Glide.a(cCh.image3);
                }

            } else if (viewholder instanceof ViewHolder_D) {
                ViewHolder_D cDh = (ViewHolder_D) viewholder;
                if (cDh.image1 != null) {
                    Glide.a(cDh.image1);
                }
                if (cDh.image2 != null) {
                    Glide.a(cDh.image2);
                }
                if (cDh.image3 != null) {
                    Glide.a(cDh.image3);
                }
                if (cDh.image4 != null) {
                    Glide.a(cDh.image4);
                }

            } else if (viewholder instanceof ViewHolder_E) {
                ViewHolder_E cEh = (ViewHolder_E) viewholder;
                if (cEh.image != null) {
                    Glide.a(cEh.image);
                }
            } else if (viewholder instanceof ViewHolder_O) {
                ViewHolder_O cOh = (ViewHolder_O) viewholder;
                if (cOh.image1 != null) {
                    Glide.a(cOh.image1);
                }
                if (cOh.image2 != null) {
                    Glide.a(cOh.image2);
                }
                if (cOh.image3 != null) {
                    Glide.a(cOh.image3);
                }
                if (cOh.image4 != null) {
                    Glide.a(cOh.image4);
                }
                if (cOh.image5 != null) {
                    Glide.a(cOh.image5);
                }
                if (cOh.image6 != null) {
                    Glide.a(cOh.image6);
                }
            } else if (viewholder instanceof ViewHolder_P) {
                ViewHolder_P cPh = (ViewHolder_P) viewholder;
                if (cPh.image1 != null) {
                    Glide.a(cPh.image1);
                }
                if (cPh.image1 != null) {
                    Glide.a(cPh.image1);
                }
                if (cPh.image1 != null) {
                    Glide.a(cPh.image1);
                }
                if (cPh.image1 != null) {
                    Glide.a(cPh.image1);
                }
                if (cPh.image1 != null) {
                    Glide.a(cPh.image1);
                }
            } else if (viewholder instanceof ViewHolder_Q) {
                ViewHolder_Q cQh = (ViewHolder_Q) viewholder;
                if (cQh.image1 != null) {
                    Glide.a(cQh.image1);
                }
                if (cQh.image2 != null) {
                    Glide.a(cQh.image2);
                }
                if (cQh.image3 != null) {
                    Glide.a(cQh.image3);
                }
                if (cQh.image4 != null) {
                    Glide.a(cQh.image4);
                }
                if (cQh.image5 != null) {
                    Glide.a(cQh.image5);
                }

            }
        }

        // Focuses the first (toLeft) or last image of the item at position; if there is none
        // and toLeft is false, scrolls one item back and tries again there.
        public boolean focusItem(int position, final boolean toLeft) {
            RecyclerView.ViewHolder v = null;
            View view = null;
            // v is null when no holder comes back for position. Then every branch below is
            // skipped, view stays null, and the fallback path runs.
            v = FiveoneFragment.getRecyclerView(FiveoneFragment.this).b(position);

            // The holder classes are checked one after another rather than with else-if. If more
            // than one ever matched, the last assignment would win.
            if (v != null && v instanceof ViewHolder_A) {
                ViewHolder_A cAv = (ViewHolder_A) v;
                view = toLeft ? cAv.image1 : cAv.image2;
            }
            if (v != null && v instanceof ViewHolder_B) {
                ViewHolder_B cBv = (ViewHolder_B) v;
                view = toLeft ? cBv.image1 : cBv.image2;
            }
            //ViewHolder_C
            if (v != null && v instanceof ViewHolder_C) {
                ViewHolder_C cCv = (ViewHolder_C) v;
                // toLeft picks the first image and otherwise the last one. For this three-image
                // row that is image1 or image3.
                view = toLeft ? cCv.image1 : cCv.image3;
            }
            //ViewHolder_D
            if (v != null && v instanceof ViewHolder_D) {
                ViewHolder_D cDv = (ViewHolder_D) v;
                view = toLeft ? cDv.image1 : cDv.image4;
            }

            //ViewHolder_E
            if (v != null && v instanceof ViewHolder_E) {
                ViewHolder_E cEv = (ViewHolder_E) v;
                // This row has one image, so both directions land on it.
                view = toLeft ? cEv.image : cEv.image;
            }
            //ViewHolder_H
            if (v != null && v instanceof ViewHolder_H) {
                ViewHolder_H cHv = (ViewHolder_H) v;
                view = toLeft ? cHv.image1 : cHv.image6;
            }
            //ViewHolder_P
            if (v != null && v instanceof ViewHolder_P) {
                ViewHolder_P cPv = (ViewHolder_P) v;
                // For P the right end is image5.
                view = toLeft ? cPv.image1 : cPv.image5;
            }
            //ViewHolder_Q
            if (v != null && v instanceof ViewHolder_Q) {
                ViewHolder_Q cQv = (ViewHolder_Q) v;
                view = toLeft ? cQv.image1 : cQv.image5;
            }
            //ViewHolder_R
            if (v != null && v instanceof ViewHolder_R) {
                ViewHolder_R cRv = (ViewHolder_R) v;
                view = toLeft ? cRv.image1 : cRv.image3;
            }
            //ViewHolder_S
            if (v != null && v instanceof ViewHolder_S) {
                ViewHolder_S cSv = (ViewHolder_S) v;
                view = toLeft ? cSv.image1 : cSv.image4;
            }
            //ViewHolder_T
            if (v != null && v instanceof ViewHolder_T) {
                ViewHolder_T cTv = (ViewHolder_T) v;
                view = toLeft ? cTv.image1 : cTv.image6;
            }
            //ViewHolder_U
            if (v != null && v instanceof ViewHolder_U) {
                ViewHolder_U cUv = (ViewHolder_U) v;
                view = toLeft ? cUv.image1 : cUv.image6;
            }
            //ViewHolder_V
            if (v != null && v instanceof ViewHolder_V) {
                ViewHolder_V cVv = (ViewHolder_V) v;
                view = toLeft ? cVv.image1 : cVv.image4;
            }
            //ViewHolder_W
            if (v != null && v instanceof ViewHolder_W) {
                ViewHolder_W cWv = (ViewHolder_W) v;
                view = toLeft ? cWv.image1 : cWv.image5;
            }
            //ViewHolder_X
            if (v != null && v instanceof ViewHolder_X) {
                ViewHolder_X cXv = (ViewHolder_X) v;
                view = toLeft ? cXv.image : cXv.image;
            }
            //ViewHolder_O
            if (v != null && v instanceof ViewHolder_O) {
                ViewHolder_O cOv = (ViewHolder_O) v;
                view = toLeft ? cOv.image1 : cOv.image6;
            }
            //ViewHolder_Return
            if (v != null && v instanceof ViewHolder_Return) {
                ViewHolder_Return cRetrunv = (ViewHolder_Return) v;
                // This row has no image, so the label is the focus target both ways.
                view = toLeft ? cRetrunv.labelView : cRetrunv.labelView;
            }

            // When no target is found and toLeft is true, nothing is scheduled and focus stays
            // where it was. The method still returns true.
            if (view == null) {
                if (toLeft)
                    ;
                else {
                    // The index passed to g comes from the fragment's selected position, not from
                    // the position argument. For example, a selected position of 7 passes 6.
                    FiveoneFragment.getRecyclerView(FiveoneFragment.this).g(FiveoneFragment.getSelectedPosition(FiveoneFragment.this) - 1);
                    // The retry reads the selected position again when it runs, 150 ms later. If
                    // the selection has not moved, the same index is tried. Another null result
                    // there schedules the same step again.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            focusItem(FiveoneFragment.getSelectedPosition(FiveoneFragment.this) - 1, false);
                        }
                    }, 150);
                }
            } else {
                // A local copy is needed because the anonymous Runnable may only capture final
                // locals.
                final View finalView = view;
                // Focus is requested after the same 150 ms delay that the retry path uses, not
                // immediately. The target view must still be in the hierarchy when the Runnable
                // runs.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finalView.requestFocus();
                    }
                }, 150);
            }
            // Always returns true, whether focus was moved, a retry was scheduled, or nothing
            // happened.
            return true;
        }
    }
}
