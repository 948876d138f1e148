/*
 * Shows the user's collected topics in a paged, focus-driven grid backed by a remote list. Each
 * resume resets the paging counters and fetches page 1, which replaces topicList. Selecting near
 * the end of the loaded items fetches the next page and appends it, and loadingPage blocks a
 * second paging request until the first returns. currentPage counts the pages received and
 * totalPage comes from each response; together they decide whether more pages exist. Clicking a
 * published topic hands its fields to MyCollectActivity, other topics only show a toast, and the
 * adapter draws them in a dimmer colour.
 */
package com.priterel.kuwo.fragment;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.priterel.kuwo.R;
import com.priterel.kuwo.activity.MyApplication;
import com.priterel.kuwo.activity.MyCollectActivity;
import com.priterel.kuwo.model.CollectMp3TopicModel;
import com.priterel.kuwo.utils.FileUtils;
import com.priterel.kuwo.utils.HttpResult;
import com.priterel.kuwo.utils.LogRecorder;
import com.priterel.kuwo.utils.OKUtils;
import com.priterel.kuwo.utils.RequestParams;
import com.priterel.kuwo.view.TvFocusGridView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class Collectmp3TopicFragment extends Fragment {


    private ArrayList<CollectMp3TopicModel.CollectMp3Topic> topicList=new ArrayList<>();
    private TvFocusGridView gridView;
    private CollectMp3TopicAdapter adapter;
    private String logTag = "Collectmp3TopicFragment";
    /**
     * Page count reported by the last successful response; it is 0 until then, which blocks
     * paging.
     */
    private int totalPage = 0;
    /**
     * Number of pages received since the last resume; with 10 items per page, the last loaded
     * index is currentPage*10-1.
     */
    private int currentPage = 0;
    /**
     * Set before a paging request and cleared in its callback or on an exception, so repeated
     * selections of the last item start only one request.
     */
    private boolean loadingPage = false;
    private Gson gson;
    private View rootView;
    private ProgressBar progressBar;
    private TextView emptyText;
    private ImageView emptyImage;
    /**
     * Last selected cell; the grid focus listener restyles it when the grid gains or loses focus,
     * and does nothing while it is null.
     */
    private View focusedView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gson=new GsonBuilder().disableHtmlEscaping().create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = View.inflate(getContext(), R.layout.fragment_collectmp3_topic, null);
        progressBar=(ProgressBar)rootView.findViewById(R.id.pb_collect);
        gridView=(TvFocusGridView)rootView.findViewById(R.id.collectmp3topic_gv_id);
        emptyText=(TextView)rootView.findViewById(R.id.tv_nocollect);
        emptyImage=(ImageView)rootView.findViewById(R.id.iv_nocollect);
        gridView.setSelector(R.color.trans);
        adapter=new CollectMp3TopicAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    if (focusedView != null) {
                        focusedView.findViewById(R.id.collect_mp3_root).setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_square_mvlist_bg));
                    }
                } else if (focusedView != null) {
                    focusedView.findViewById(R.id.collect_mp3_root).setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_square_bg_normal));
                }
            }
        });

        gridView.setOnItemFocusSelectListener(new TvFocusGridView.onItemFocusSelectedListener() {
            @Override
            public void onItemFocused(View view, int pos) {
                view.findViewById(R.id.collect_mp3_root).setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_square_mvlist_bg));
            }

            @Override
            public void onItemUnfocused(View view, int pos) {
                view.findViewById(R.id.collect_mp3_root).setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_square_bg_normal));
            }
        });
        gridView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                gridView.handleItemSelected(parent,view,position,id);
                focusedView=view;
                // load the next page once the selection reaches the last loaded item
                if (position >= currentPage * 10 - 1) {
                    // Example: after page 1 (currentPage 1), selecting position 9 or beyond asks
                    // for page 2, but only if totalPage is above 1 and no paging request is
                    // pending.
                    int p = currentPage + 1;
                    if (totalPage > currentPage && !loadingPage) {
                        loadingPage = true;
                        loadTopics(p,true);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The host activity is cast to MyCollectActivity, whose launchActivity receives
                // the topic id twice, then its type, its name and the position as text.
                MyCollectActivity activity=(MyCollectActivity)getActivity();
                // An s_t_pub of "1" marks a published topic; any other value shows a short toast
                // instead of opening it.
                if (topicList.get(position).s_t_pub.equals("1")) {
                    activity.launchActivity(topicList.get(position).s_t_id, topicList.get(position).s_t_type, topicList.get(position).s_t_id, topicList.get(position).s_t_name, "" + position, "");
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
        MobclickAgent.onPageEnd("Collectmp3TopicFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The counters are reset before fetching page 1 with load false, so the response replaces
        // the list instead of appending to it.
        totalPage = 0;
        currentPage = 0;
        loadTopics(1,false);
        MobclickAgent.onPageStart("Collectmp3TopicFragment");
    }

    /**
     * pageNo is sent as the page parameter; load says whether the result is appended (paging) or
     * replaces the list (first page).
     */
    public void loadTopics(int pageNo,final boolean load) {
        try {
            RequestParams requestParams = new RequestParams(getContext());
            requestParams.getParams().addProperty("userid", MyApplication.getInstance().getUid());
            requestParams.getParams().addProperty("page", pageNo + "");
            LogRecorder.getInstance().log(logTag, "http://api.musicapp.example/getmp3topiccollects  getCollectMp3Topic requestParams-->" + requestParams.getParams().toString());
            OKUtils.getInstance().request("http://api.musicapp.example/getmp3topiccollects", requestParams, new OKUtils.Func1() {
                @Override
                public void onResult(HttpResult result) {
                    // The spinner is hidden and the paging flag cleared for every result, failed
                    // or not, so a failed page can be requested again by selecting again.
                    progressBar.setVisibility(View.GONE);
                    loadingPage = false;
                    if (result.getCode() == 200) {
                        emptyText.setVisibility(View.GONE);
                        emptyImage.setVisibility(View.GONE);
                        CollectMp3TopicModel model = gson.fromJson(result.getData().toString(), CollectMp3TopicModel.class);
                        // currentPage counts successful responses, not the requested pageNo, so
                        // the selection threshold moves by 10 for each page received.
                        currentPage += 1;
                        totalPage = model.totalpage;
                        if (!load) {
                            // The first page replaces topicList with the model's own list, and
                            // later pages are appended to that list.
                            topicList=model.data.mp3topiclist;
                        }else {
                            topicList.addAll(model.data.mp3topiclist);
                        }
                    } else if (!load) {
                        emptyText.setVisibility(View.VISIBLE);
                        emptyImage.setVisibility(View.VISIBLE);
                        emptyImage.setImageBitmap(FileUtils.readBitmap(getContext(), R.drawable.nocollects));
                        // A non-200 code for the first page empties the whole list and shows the
                        // empty state. A later page keeps the topics already loaded.
                        topicList.clear();
                    }
                    // The adapter reads topicList on each call, so this refresh shows the list
                    // whether it was replaced, appended to or cleared.
                    adapter.notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
            // An exception while building or sending the request clears the flag, so later
            // selections can still start a paging request.
            loadingPage = false;
            e.printStackTrace();
        }
    }

    public class CollectMp3TopicAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return topicList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position rather than the topic; the click listener indexes topicList
            // itself.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if(convertView==null){
                viewHolder=new ViewHolder();
                convertView=View.inflate(getContext(), R.layout.collect_mp3_item,null);
                FrameLayout frameLayout=(FrameLayout)convertView.findViewById(R.id.collect_mp3_root);
                viewHolder.title=(TextView)convertView.findViewById(R.id.collect_mp3_title);
                convertView.setTag(viewHolder);
            }else {
                viewHolder=(ViewHolder)convertView.getTag();
                // The colour is set before the name check, so a recycled cell that is returned
                // early still gets the colour of its new entry.
                if (topicList.get(position).s_t_pub.equals("1")) {
                    viewHolder.title.setTextColor(getResources().getColor(R.color.white));
                }else {
                    ColorMatrix cm=new ColorMatrix();
                    cm.setSaturation(0);
                    ColorMatrixColorFilter cmcf=new ColorMatrixColorFilter(cm);
                    viewHolder.title.setTextColor(getResources().getColor(R.color.recordsinger));
                }
                // A matching title tag means the text is already correct, so setText is skipped.
                if(viewHolder.title.getTag().equals(topicList.get(position).s_t_name)){
                    return convertView;
                }
            }
            String name=topicList.get(position).s_t_name;
            // unpublished topics are shown in a dimmed text colour
            if (topicList.get(position).s_t_pub.equals("1")) {
                viewHolder.title.setTextColor(getResources().getColor(R.color.white));
            }else {
                ColorMatrix cm=new ColorMatrix();
                cm.setSaturation(0);
                ColorMatrixColorFilter cmcf=new ColorMatrixColorFilter(cm);
                viewHolder.title.setTextColor(getResources().getColor(R.color.recordsinger));
            }
            viewHolder.title.setText(name);
            // The tag holds the name for the recycled-cell check above.
            viewHolder.title.setTag(topicList.get(position).s_t_name);
            return convertView;
        }

        public class ViewHolder{
            public TextView title;
        }
    }
}
