/*
 * Shows the user's collected MV topics in a focusable TV grid, fetching them page by page from a
 * remote endpoint. onCreateView builds the grid and requests page 1. Selecting an item near the
 * end of the loaded rows requests the next page, and each response replaces or extends the shared
 * topics list before the adapter is notified. The fields page, totalPage and loadingPage are
 * shared between the selection listener and the response callback to stop duplicate or
 * out-of-range requests. Clicking a topic either hands its details to the hosting
 * MyCollectActivity or shows a short toast.
 */
package com.priterel.kuwo.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.priterel.kuwo.R;
import com.priterel.kuwo.activity.MyApplication;
import com.priterel.kuwo.activity.MyCollectActivity;
import com.priterel.kuwo.model.CollectMVTopicModel;
import com.priterel.kuwo.utils.HttpResult;
import com.priterel.kuwo.utils.LogRecorder;
import com.priterel.kuwo.utils.OKUtils;
import com.priterel.kuwo.utils.RequestParams;
import com.priterel.kuwo.view.TvFocusGridView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class CollectmvFragment extends Fragment {

    /**
     * Backing list the adapter reads on every call. It is replaced on a first load and appended to
     * for later pages, so the field itself must be read rather than a saved copy.
     */
    public ArrayList<CollectMVTopicModel.CollectMVTopic> topics = new ArrayList<>();

    public TvFocusGridView gridView;
    public ProgressBar progressBar;
    public View rootView;
    public String logTag = CollectmvFragment.class.getSimpleName();
    public CollectMVTopciAdapter adapter;
    public Gson gson;

    /**
     * Taken from the most recent successful response and still 0 before the first one, so no
     * follow-up page is requested until page 1 has arrived.
     */
    public int totalPage = 0;
    public int page = 0;
    /**
     * Set only by the selection listener before a follow-up request, and cleared by the response
     * callback or a request exception. The initial load never sets it.
     */
    private boolean loadingPage = false;
    /**
     * Last selected row, kept so the grid-level focus listener can restyle it when focus enters or
     * leaves the whole grid.
     */
    public View contentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        rootView = View.inflate(getContext(), R.layout.fragment_collectmv_topic, null);
        progressBar = (ProgressBar) rootView.findViewById(R.id.pb_collect);
        gridView = (TvFocusGridView) rootView.findViewById(R.id.collectmvtopic_gv_id);
        // A transparent selector hides the built-in highlight, so focus shows only through the
        // item background swaps below.
        gridView.setSelector(R.color.trans);
        adapter = new CollectMVTopciAdapter();
        gridView.setAdapter(adapter);
        // Replaces topics rather than appending, because isaddData is false.
        loadPage(1,false);
        // When the grid gains focus, the row selected before it lost focus is highlighted again,
        // and losing focus turns it back to normal. This does nothing until some row has been
        // selected.
        gridView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    if (contentView != null){
                        contentView.findViewById(R.id.collect_mp3_root).setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_square_mvlist_bg));
                    }
                } else {
                    if (contentView != null) {
                        contentView.findViewById(R.id.collect_mp3_root).setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_square_bg_normal));
                    }
                }

            }
        });
        // Per-item focus callbacks swap the same two backgrounds as the grid-level listener, so a
        // row looks the same however it got focus.
        gridView.setOnItemFocusSelectListener(new TvFocusGridView.onItemFocusSelectedListener() {
            @Override
            public void onItemFocused(View view, int index) {
                view.findViewById(R.id.collect_mp3_root).setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_square_mvlist_bg));
            }

            @Override
            public void onItemUnfocused(View view, int index) {
                view.findViewById(R.id.collect_mp3_root).setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_square_bg_normal));
            }
        });

        gridView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The grid's own selection handling runs before the row is recorded and the paging
                // check is made.
                gridView.handleItemSelected(adapterView, view, i, l);
                contentView = view;
                int lastitemNO = i;
                // Load the next page once the selection reaches the last item loaded so far
                if (lastitemNO + 1 >= page * 10) {
                    // page counts successful responses, not requested page numbers. With page = 2,
                    // selecting index 19 asks for page 3, but only while totalPage is above 2.
                    int nextpageNO = page + 1;
                    if (totalPage > page && !loadingPage) {
                        loadingPage = true;
                        loadPage(nextpageNO, true);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Assumes the hosting activity is a MyCollectActivity; any other host makes this
                // cast throw.
                MyCollectActivity collectActivity = (MyCollectActivity) getActivity();
                // Only topics whose v_t_pub is "1" are opened; any other value shows the toast
                // instead.
                if (topics.get(i).v_t_pub.equals("1")) {
                    // Passes the topic id twice, the MV topic type "22" and the row position as a
                    // string.
                    collectActivity.launchActivity(topics.get(i).v_t_id, "22", topics.get(i).v_t_id, topics.get(i).v_t_name, i+"",topics.get(i).v_t_pic);
                }else {
                    Toast.makeText(getContext(),"歌曲已下架",Toast.LENGTH_SHORT).show();
                }

            }
        });
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Analytics page tracking is paired with onResume, and both use the class simple name as
        // the page name.
        MobclickAgent.onPageEnd(CollectmvFragment.class.getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(CollectmvFragment.class.getSimpleName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here, before onCreateView starts the first request, so it exists when the response
        // callback parses JSON.
        gson = new GsonBuilder().disableHtmlEscaping().create();
    }

    /**
     * Items come straight from the enclosing fragment's topics field. getItem returns the position
     * itself, not the topic.
     */
    public class CollectMVTopciAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return topics.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View convertView = null;
            ViewHolder viewHolder = null;

            // No recycled row is available, so a new one is inflated and its holder is stored as
            // the row's tag.
            if (view == null) {
                viewHolder = new ViewHolder();
                convertView = View.inflate(getContext(), R.layout.collect_mp3_item, null);
                FrameLayout relativeLayout = (FrameLayout) convertView.findViewById(R.id.collect_mp3_root);
                viewHolder.title = (TextView) convertView.findViewById(R.id.collect_mp3_title);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
                // The title's tag is always set below whenever a row is bound, so a recycled row
                // has one. If it already names this topic, the row is returned without rebinding.
                if (((String)viewHolder.title.getTag()).equals(topics.get(i).v_t_name)) {
                    return view;
                }
                convertView = view;
            }

            String title = topics.get(i).v_t_name;

            viewHolder.title.setText(title);
            // Records the bound name for the shortcut check above.
            viewHolder.title.setTag(topics.get(i).v_t_name);
            return convertView;
        }

        public class ViewHolder {
            public TextView title;
        }
    }

    /**
     * Sends the user id and the requested page number. The callback hides the spinner, clears
     * loadingPage and then merges or replaces topics depending on isaddData.
     */
    public void loadPage(final int pageNO, final boolean isaddData) {
        try {
            RequestParams requestParams = new RequestParams(getContext());
            requestParams.getParams().addProperty("userid", MyApplication.getInstance().getUid());
            requestParams.getParams().addProperty("page", pageNO+"");
            LogRecorder.getInstance().log(logTag, "http://api.music.example/getmvtopiccollects" + "  getCollectMVTopic requestParams-->" + requestParams.getParams().toString());
            OKUtils.getInstance().request("http://api.music.example/getmvtopiccollects", requestParams, new OKUtils.Func1() {
                @Override
                public void onResult(HttpResult result) {
                    // The spinner is hidden on every response, whether or not it succeeded.
                    progressBar.setVisibility(View.GONE);
                    loadingPage = false;
                    String msg = logTag + " getCollectMVTopic getDatas--->" + result.getData().toString();
                    if (result.getCode() == 200) {
                        CollectMVTopicModel collectMVTopicModel = gson.fromJson(result.getData().toString(), CollectMVTopicModel.class);
                        // Incremented only on a 200 response, so a failed page keeps page
                        // unchanged and is requested again the next time selection reaches the
                        // last row.
                        page++;
                        totalPage = collectMVTopicModel.totalpage;
                        if (!isaddData) {
                        // Swaps in the response's list object; the adapter sees it because it
                        // reads the field.
                        topics = collectMVTopicModel.data.mvtopiclist;
                        }else {
                            topics.addAll(collectMVTopicModel.data.mvtopiclist);
                            LogRecorder.getInstance().log(logTag, "getCollectMVTopic getDatas --more--->" + result.getData().toString());
                        }
                    } else {
                        // A non-200 answer to the first load drops the list; topics from earlier
                        // pages are kept when appending fails.
                        if (!isaddData) {
                            topics.clear();
                        }
                    }
                    // Runs on both success and failure so the grid reflects any replace, append or
                    // clear.
                    adapter.notifyDataSetChanged();
                }
            });
        }catch (Exception e) {
            // Clearing the flag lets a later selection retry after the request could not be built
            // or sent.
            loadingPage = false;
            e.printStackTrace();


        }
    }
}
