/*
 * Home screen that loads the home-category data, shows one tab per category in a ViewPager, and
 * rotates a slider of images. initView connects both pagers to lists this class owns, creates the
 * slider's Handler and Runnable, and then calls setData. setData reuses the cached response unless
 * isRefresh is set; otherwise it fetches through RetrofitService with this class as the callback.
 * onResponseSuccess refills both lists in place and restarts the slider. onFragmentVisible reloads
 * on every call after the first, and a failed fetch offers a Retry that calls setData again.
 */
package com.pt.englishGrammerBook.ui.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.adapter.MyFragmentStatePagerAdapter;
import com.pt.englishGrammerBook.adapter.SlideShowPagerAdapter;
import com.pt.englishGrammerBook.interfaces.FragmentChangeListener;
import com.pt.englishGrammerBook.model.home_cat.Datum;
import com.pt.englishGrammerBook.model.home_cat.HomeCategory;
import com.pt.englishGrammerBook.model.home_cat.SliderImage;
import com.pt.englishGrammerBook.retrofit_provider.RetrofitService;
import com.pt.englishGrammerBook.retrofit_provider.WebResponse;
import com.pt.englishGrammerBook.utils.Alerts;
import com.pt.englishGrammerBook.utils.AppPreference;
import com.pt.englishGrammerBook.utils.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class HomeFragment extends BaseFragment implements View.OnClickListener, FragmentChangeListener, WebResponse
{

    /**
     * When true, the next setData ignores the cached response and fetches again. setData resets it
     * after every call, including when offline.
     */
    public static boolean isRefresh;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.txtNoConnection)
    TextView txtNoConnection;
    @BindView(R.id.txtEmptyData)
    TextView txtEmptyData;
    @BindView(R.id.container_home)
    RelativeLayout container;


    private View rootView;
    /**
     * The first onFragmentVisible call does no loading, because onCreateView already calls setData
     * through initView.
     */
    private boolean firstTime = true;
    private static HomeFragment mInstance;
    private MyFragmentStatePagerAdapter adapter;
    private List<SliderImage> sliderImage = new ArrayList<>();
    private List<Datum> list = new ArrayList<>();
    public ViewPager viewPager;
    public Response<HomeCategory> response;

    ViewPager mViewPager;
    SlideShowPagerAdapter mSlideShowPagerAdapter;

    Handler handler;
    Runnable runnable;

    List<Fragment> fragments = new ArrayList<>();

    public HomeFragment()
    {
    }

    /**
     * A single instance is reused, so the cached response and the two lists outlive each recreated
     * view.
     */
    public static HomeFragment newInstance()
    {
        if (mInstance == null)
        {
            mInstance = new HomeFragment();
        }
        return mInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initSlider() {

        // Pending ticks are removed before a new one is posted, so repeated calls leave exactly
        // one tick scheduled. Without this, each call would add another chain and the slider would
        // advance faster.
        mSlideShowPagerAdapter.notifyDataSetChanged();
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 6000);
    }

    public void slideGalleryPic() {
        // Each tick moves to the next image and wraps to the start. For example, with 3 images,
        // moving on from item 2 gives 3, which equals the size, so the slider returns to 0. The
        // tick then schedules itself again after 6000 ms.
        int currentPos = mViewPager.getCurrentItem();
        currentPos = currentPos + 1;
        if (currentPos == sliderImage.size()) {
            currentPos = 0;
        }
        mViewPager.setCurrentItem(currentPos);
        handler.postDelayed(runnable, 6000);
    }

    @Override
    public void onDestroyView()
    {
        // The slider stops with its view; setData starts it again on the next one.
        handler.removeCallbacks(runnable);
        super.onDestroyView();
    }

    private void initView()
    {
        viewPager = rootView.findViewById(R.id.viewPager);
        // The adapter is given the list field itself, so filling that list and notifying updates
        // the tabs.
        adapter=new MyFragmentStatePagerAdapter(getChildFragmentManager(),list);
        viewPager.setAdapter(adapter);

        tabLayout.setupWithViewPager(viewPager);

        mSlideShowPagerAdapter = new SlideShowPagerAdapter(mContext, sliderImage);
        mViewPager =  rootView.findViewById(R.id.slide_pager);
        mViewPager.setAdapter(mSlideShowPagerAdapter);

        // The Handler is created during onCreateView on the main thread, so the runnable runs
        // there and may move mViewPager.
        handler = new Handler();
        runnable = new Runnable()
        {
            @Override
            public void run()
            {
                slideGalleryPic();
            }
        };

        setData();
    }

    /**
     * The empty-data text is shown only when no categories came back. The tab adapter is then
     * notified through buildFragments.
     */
    private void setCategory() {
        if(list.size()==0)
        {
            txtEmptyData.setVisibility(View.VISIBLE);
        }
        else
        {
            txtEmptyData.setVisibility(View.GONE);
        }
        buildFragments();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {

        }
    }

    private List<Fragment> buildFragments()
    {
        adapter.notifyDataSetChanged();
        return fragments;
    }

    @Override
    public void onResponseSuccess(Response<?> result)
    {
        // The cast is unchecked, so result must carry a HomeCategory body. A null body would throw
        // at getData.
        response=(Response<HomeCategory>)result;
        list.clear();
        // The pager is told about the cleared list before the refill. setCategory notifies it
        // again once the new categories are in.
        adapter.notifyDataSetChanged();
        sliderImage.clear();
        list.addAll(response.body().getData());
        sliderImage.addAll(response.body().getSliderImage());
        setCategory();
        initSlider();
    }

    @Override
    public void onResponseFailed(String error)
    {
        // A null error becomes "Failed" so the feedback always has a message.
        if (error == null)
            error = "Failed";
        // The Retry action runs setData again, which refetches when no response is cached.
        Alerts.withFeedback(container, error, "Retry", retry);
    }

    View.OnClickListener retry = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            setData();
        }
    };

    @Override
    public void onFragmentVisible(String fragmentTag)
    {
        if (!firstTime) {
            // Later visits reload, using the cache unless isRefresh is set.
            setData();
        }
        firstTime = false;
    }

    void setData()
    {
        // Order matters: a cached response is reused first (and the slider restarted), then a
        // fetch is tried if the network is available, and otherwise the no-connection text is
        // shown.
        if (response != null && !isRefresh)
        {
            setCategory();
            initSlider();
        }
        else if (cd.isNetworkAvailable())
        {
            txtNoConnection.setVisibility(View.GONE);
            // The stored "id" preference chooses which home categories are requested.
            int id = AppPreference.getIntegerPreference(mContext, "id");
            // A new Dialog is handed to each fetch. The result comes back through
            // onResponseSuccess or onResponseFailed.
            RetrofitService.getHomeCategory(new Dialog(mContext), retrofitApiClient.getHomeCategory(id), this);
        }
        else
            txtNoConnection.setVisibility(View.VISIBLE);
        // The flag is cleared in all three branches, so a refresh request applies to the next
        // setData call only.
        isRefresh = false;
    }
}
