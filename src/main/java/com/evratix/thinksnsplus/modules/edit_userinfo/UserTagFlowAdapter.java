/*
 * Turns a list of UserTagBean into TextViews for a TagFlowLayout. Each tag is inflated from
 * item_userinfo_tags and labelled with its tag name. The circleRadius flag picks one of two gray
 * background drawables.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class UserTagFlowAdapter extends TagAdapter<UserTagBean> {

  protected final LayoutInflater inflater;
  protected Context context;
  /**
   * Stays false unless the three-argument constructor sets it.
   */
  protected boolean circleRadius = false;


  public UserTagFlowAdapter(List<UserTagBean> datas, Context context) {
    super(datas);
    inflater = LayoutInflater.from(context);
    this.context = context;
  }

  public UserTagFlowAdapter(List<UserTagBean> datas, Context context, boolean isCircleRadus) {
    super(datas);
    inflater = LayoutInflater.from(context);
    this.circleRadius = isCircleRadus;
    this.context = context;
  }

  @Override
  public View getView(FlowLayout parent, int position, UserTagBean qaTopicBean) {
    // The view is inflated against parent with attachToRoot false, so the parent's layout params
    // apply while the flow layout adds the view itself.
    TextView tv = (TextView) inflater.inflate(R.layout.item_userinfo_tags, parent, false);
    if (circleRadius) {
      tv.setBackgroundResource(R.drawable.shape_default_radus_circle_gray);
    } else {
      tv.setBackgroundResource(R.drawable.item_react_bg_gray);
    }
    tv.setText(qaTopicBean.getTagName());
    return tv;
  }
}
