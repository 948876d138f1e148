package com.priterel.kuwo.fragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.priterel.kuwo.R;

public class ChoicenessFragment extends Fragment implements IFragmentBase {

	/**
	 * Inner, not static, so each adapter and each holder below keeps a reference to the fragment
	 * that made it.
	 */
	public class ChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {	
		/**
		 * Two-tile block read from the rec8 ids. Build it only from a view inflated from the
		 * layout holding them, or lookups return null and binding fails.
		 */
		public class ViewHolder_A extends RecyclerView.ViewHolder {
			public TextView blockTitle, text1, text2;
			public ImageView blockIcon, image1, image2;
			public RelativeLayout root1, root2;

			public ViewHolder_A(View view) {
				super(view);
				// Lookups run once per holder, so binding only sets values. A matching id on a
				// different widget type throws ClassCastException here.
				blockTitle = (TextView) view.findViewById(R.id.rec8_tv_title);
				text1 = (TextView) view.findViewById(R.id.rec8_tv_1);
				text2 = (TextView) view.findViewById(R.id.rec8_tv_2);
				blockIcon = (ImageView) view.findViewById(R.id.ivh_titeleft);
				root1 = (RelativeLayout) view.findViewById(R.id.rl_rec8_root1);
				root2 = (RelativeLayout) view.findViewById(R.id.rl_rec8_root2);
				image1 = (ImageView) view.findViewById(R.id.rec8_iv_1);
				image2 = (ImageView) view.findViewById(R.id.rec8_iv_2);				
			}
		}
		/**
		 * Same fields as ViewHolder_A but from the rec5 ids, so the two are not interchangeable
		 * for one layout.
		 */
		public class ViewHolder_B extends RecyclerView.ViewHolder {
			public TextView blockTitle, text1, text2;
			public ImageView blockIcon, image1, image2;
			public RelativeLayout root1, root2;

			public ViewHolder_B(View view) {
				super(view);
				blockTitle = (TextView) view.findViewById(R.id.rec5_tv_title);
				text1 = (TextView) view.findViewById(R.id.rec5_tv_1);
				text2 = (TextView) view.findViewById(R.id.rec5_tv_2);
				blockIcon = (ImageView) view.findViewById(R.id.ive_titeleft);
				root1 = (RelativeLayout) view.findViewById(R.id.rl_rec5_root1);
				root2 = (RelativeLayout) view.findViewById(R.id.rl_rec5_root2);
				image1 = (ImageView) view.findViewById(R.id.rec5_iv_1);
				image2 = (ImageView) view.findViewById(R.id.rec5_iv_2);			
			}
		}
		/**
		 * Three-tile block from the rec7 ids; index n of root, text and image belong to the same
		 * tile.
		 */
		public class ViewHolder_C extends RecyclerView.ViewHolder {
			public TextView titleText, text1, text2, text3;
			public ImageView titleIcon, image1, image2, image3;
			public RelativeLayout rootLayout1, rootLayout2, rootLayout3;

			public ViewHolder_C(View view) {
				super(view);
				rootLayout1 = (RelativeLayout) view.findViewById(R.id.rl_rec7_root1);
				rootLayout2 = (RelativeLayout) view.findViewById(R.id.rl_rec7_root2);
				rootLayout3 = (RelativeLayout) view.findViewById(R.id.rl_rec7_root3);
				
				text1 = (TextView) view.findViewById(R.id.rec7_tv_1);
				text2 = (TextView) view.findViewById(R.id.rec7_tv_2);
				text3 = (TextView) view.findViewById(R.id.rec7_tv_3);
				
				image1 = (ImageView) view.findViewById(R.id.rec7_iv_1);
				image2 = (ImageView) view.findViewById(R.id.rec7_iv_2);
				image3 = (ImageView) view.findViewById(R.id.rec7_iv_3);
				
				titleText = (TextView) view.findViewById(R.id.rec7_tv_title);
				titleIcon = (ImageView) view.findViewById(R.id.ivg_titeleft);
			}
		}
		/**
		 * Four-tile block from the rec6 ids, paired by index like ViewHolder_C.
		 */
		public class ViewHolder_D extends RecyclerView.ViewHolder {
			public TextView titleText, text1, text2, text3, text4;
			public ImageView titleIcon, image1, image2, image3, image4;
			public RelativeLayout rootLayout1, rootLayout2, rootLayout3, rootLayout4;
			
			public ViewHolder_D(View view) {
				super(view);
				rootLayout1 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root1);
				rootLayout2 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root2);
				rootLayout3 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root3);
				rootLayout4 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root4);
				text1 = (TextView) view.findViewById(R.id.rec6_tv_1);
				text2 = (TextView) view.findViewById(R.id.rec6_tv_2);
				text3 = (TextView) view.findViewById(R.id.rec6_tv_3);
				text4 = (TextView) view.findViewById(R.id.rec6_tv_4);
				image1 = (ImageView) view.findViewById(R.id.rec6_iv_1);
				image2 = (ImageView) view.findViewById(R.id.rec6_iv_2);
				image3 = (ImageView) view.findViewById(R.id.rec6_iv_3);
				image4 = (ImageView) view.findViewById(R.id.rec6_iv_4);
				titleText = (TextView) view.findViewById(R.id.rec6_tv_title);
				titleIcon = (ImageView) view.findViewById(R.id.ivf_titeleft);
			}
		}

		// Gives access to the enclosing fragment
		final ChoicenessFragment outerFragment() {
			// Qualified this, since plain this here is the adapter.
			return ChoicenessFragment.this;
		}
	}
}
