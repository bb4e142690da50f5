/*
 * Drives a ViewPager slideshow: instantiateItem builds a center-cropped ImageView for a position
 * and loads that slider's image into it with Picasso, after passing the stored path through
 * RetrofitService.resolve. destroyItem removes the view again. The ImageView itself is the page
 * key, which is why isViewFromObject compares by identity.
 */
package com.pt.englishGrammerBook.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.model.home_cat.SliderImage;
import com.pt.englishGrammerBook.retrofit_provider.RetrofitService;
import com.squareup.picasso.Picasso;

import java.util.List;


/**
 * One image page per slider entry. The list is held by reference; notify after changing it.
 */
public class SlideShowPagerAdapter extends PagerAdapter {

    private Context mContext;
    private List<SliderImage> list;

    public SlideShowPagerAdapter(Context mContext, List<SliderImage> sliderImages) {
        this.mContext = mContext;
        this.list = sliderImages;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new ImageView is made for each page, with no recycling, so a page that was destroyed
        // asks Picasso for its image again when it comes back.
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Picasso.with(mContext)
                .load(RetrofitService.resolve(list.get(position).getImage()))
                .placeholder(R.drawable.image_default)
                .into(imageView);
        // The pager only shows what is added to the container, and the returned view is the key
        // that destroyItem later removes.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are rebuilt on notifyDataSetChanged, so a refilled list shows its new images.
        return POSITION_NONE;
    }
}
