package com.galdelin.hzb.driver.module.goodssource.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.goodssource.bean.ChooseCityBean;
import com.galdelin.hzb.driver.module.goodssource.bean.CityBean;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

/**
 * Second step of the area choice: the cities of the province picked in ProvinceActivity, then the
 * counties of a city. The first row always takes the whole level above ("全省", "全市"). The
 * choice is kept in the history LitePal table and posted as the choose_city event, which closes
 * ProvinceActivity as well.
 */
public class CityActivity extends BaseToolbarActivity {
    public static final String EXTRA_PROVINCE = "extra_province";

    public static void runActivity(Activity activity, CityBean province) {
        Intent intent = new Intent(activity, CityActivity.class);
        intent.putExtra(EXTRA_PROVINCE, province);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    private CityBean mProvince;
    /** The city whose counties are listed, or null while the cities are listed. */
    private CityBean mCity;
    private final List<CityBean> mRows = new ArrayList<>();
    private CityAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CityAdapter();
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        mProvince = (CityBean) getIntent().getSerializableExtra(EXTRA_PROVINCE);
        if (mProvince == null) {
            finish();
            return;
        }
        showLevel(null);
    }

    /** Lists the province's cities (city null) or the city's counties. */
    private void showLevel(CityBean city) {
        mCity = city;
        CityBean parent = city == null ? mProvince : city;
        initToolBar(parent.getName());
        mRows.clear();
        CityBean whole = new CityBean();
        whole.setName(city == null ? "全省" : "全市");
        mRows.add(whole);
        if (parent.getChild() != null) {
            mRows.addAll(parent.getChild());
        }
        mAdapter.notifyDataSetChanged();
    }

    private void onRowClick(int position) {
        CityBean row = mRows.get(position);
        if (position == 0) {
            choose(mCity == null ? mProvince.getName() : mCity.getName(), mCity, null);
        } else if (mCity == null && !Utils.isEmpty(row.getChild())) {
            showLevel(row);
        } else if (mCity == null) {
            choose(row.getName(), row, null);
        } else {
            choose(row.getName(), mCity, row);
        }
    }

    /** Builds the choice, remembers it for the history grid and hands it to the goods lists. */
    private void choose(String name, CityBean city, CityBean county) {
        ChooseCityBean bean = new ChooseCityBean();
        bean.setName(name);
        bean.setProvinceCode(mProvince.getCode());
        bean.setCityCode(city == null ? null : city.getCode());
        bean.setCountyCode(county == null ? null : county.getCode());
        if (!LitePal.findAll(ChooseCityBean.class).contains(bean)) {
            bean.save();
        }
        EventBus.getDefault().post(new EventBusItem<>(EventBusItem.EVENT_CHOOSE_CITY, bean));
        super.back();
    }

    /** From the counties back to the cities; from the cities back to the provinces. */
    @Override
    public void back() {
        if (mCity != null) {
            showLevel(null);
        } else {
            super.back();
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    private class CityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent, false);
            view.findViewById(R.id.tv_title).setVisibility(View.GONE);
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
            };
            view.findViewById(R.id.tv_cityname).setOnClickListener(v -> {
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onRowClick(holder.getAdapterPosition());
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(R.id.tv_cityname)).setText(mRows.get(position).getName());
        }

        @Override
        public int getItemCount() {
            return mRows.size();
        }
    }
}
