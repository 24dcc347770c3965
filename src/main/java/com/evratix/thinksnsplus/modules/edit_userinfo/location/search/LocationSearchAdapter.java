/*
 * Binds a list of LocationBean objects to rows of the layout given to the constructor. For each
 * row it writes the text from LocationBean.getlocation into the tv_content view.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import android.content.Context;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.LocationBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 位置adapter
 */

public class LocationSearchAdapter extends CommonAdapter<LocationBean> {

    /**
     * The layoutId passed in must contain a view with id tv_content, because every bound row
     * writes to it.
     */
    public LocationSearchAdapter(Context context, int layoutId, List<LocationBean> datas) {
        super(context, layoutId, datas);
    }

    private void setLocationText(final ViewHolder holder, final LocationBean locationBean, final int position) {
        holder.setText(R.id.tv_content, LocationBean.getlocation(locationBean));
    }

    @Override
    protected void convert(ViewHolder holder, LocationBean data, int position) {
        setLocationText(holder, data, position);
    }
}
