/*
 * Builds a two-tab drop-down filter: a status tab and a three-level province/city/town area tab,
 * installed into the given DropDownMenu with a content view holding a refreshable RecyclerView.
 * All building runs inside the constructor through initView. Status picks reach the
 * TwoMenuClickListener through clickOne as a code string, and area picks reach it through clickTwo
 * as an id string. Provinces are parsed from the area JSON cached in DataKeeper; if that cache is
 * empty, PickTimeUtils.getAllAreas() is called and the province list built here has no entries.
 * Callers use getRvData and getSrlRefresh to fill and refresh the list area.
 */
package com.nordator.kaier.bean.ddm;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.nordator.kaier.R;
import com.nordator.kaier.app.KaierApp;
import com.nordator.kaier.bean.AreaBean;
import com.nordator.kaier.bean.listener.TwoMenuClickListener;
import com.nordator.kaier.ui.adapter.AreaAdapter;
import com.nordator.kaier.ui.adapter.FilterAdapter;
import com.nordator.kaier.util.DataKeeper;
import com.nordator.kaier.util.PickTimeUtils;
import com.nordator.kaier.widget.DropDownMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProxyGetPigeonFilterData {
    /**
     * Used for the main content view and its layout manager; the two filter panels are inflated
     * with the application context.
     */
    Context context;
    DropDownMenu menu;
    private View mainView;
    private RecyclerView rvData;
    private List<View> viewList;

    private SmartRefreshLayout srlRefresh;

    public SmartRefreshLayout getSrlRefresh() {
        return srlRefresh;
    }

    public void setSrlRefresh(SmartRefreshLayout srlRefresh) {
        this.srlRefresh = srlRefresh;
    }

    public RecyclerView getRvData() {
        return rvData;
    }

    /**
     * Swaps only the field; the RecyclerView already placed in the menu by initView stays in
     * place.
     */
    public void setRvData(RecyclerView rvData) {
        this.rvData = rvData;
    }

    /**
     * Position 0 means no status filter; positions 1 and 2 are sent as "0" and "1" respectively.
     */
    private List<String> menu1List = Arrays.asList("全部状态", "待收鸽", "已收鸽");
    private List<String> menu2List = Arrays.asList("全部地区");
    /**
     * Titles are paired with panels by position, so this order has to follow the order in which
     * initView fills viewList.
     */
    String[] TABLIST = {"全部状态", "全部地区"};
    TwoMenuClickListener listener;

    public ProxyGetPigeonFilterData(Context context, DropDownMenu menu,TwoMenuClickListener listener) {
        this.menu = menu;
        this.context = context;
        this.listener = listener;
        // initView runs here, so menu and listener are assigned before it; the click handlers it
        // installs read both.
        initView();
    }

    private void initView() {
        mainView = LayoutInflater.from(context).inflate(R.layout.view_ddm_main, null);
        rvData = mainView.findViewById(R.id.rv_data);
        srlRefresh = mainView.findViewById(R.id.srl_refresh);
        rvData.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        viewList = new ArrayList<>();
        // The status panel is added before the area panel so that each one sits under its TABLIST
        // title.
        addTabView(menu1List, 1);
        initAreaView();
        menu.setDropDownMenu(Arrays.asList(TABLIST), viewList, mainView);


    }
    /**
     * 添加tab列表1selectType 1,2  对应menu1List,menu2List
     *
     */
    private void addTabView(List<String> list, int selectType) {
        View view = LayoutInflater.from(KaierApp.getApp()).inflate(R.layout.view_ddm_filter, null);
        RecyclerView rvFilter = view.findViewById(R.id.rv_filter);
        rvFilter.setLayoutManager(new LinearLayoutManager(KaierApp.getApp(), LinearLayoutManager.VERTICAL, false));
        FilterAdapter adapter = new FilterAdapter(R.layout.item_filter, list);
        adapter.bindToRecyclerView(rvFilter);
        viewList.add(view);
        adapter.setOnItemClickListener((baseQuickAdapter, itemView, position) -> {
            adapter.setChoosePos(position);
            // The tab title becomes the picked label, including 全部状态 when the filter is cleared.
            menu.setTabText(list.get(position));
            if (listener != null){
                switch (selectType){
                    case 1:
                        // Example: tapping 已收鸽 at position 2 sends clickOne("1"), and position 0
                        // sends an empty string.
                        if (position == 0 ){
                            listener.clickOne("");
                        }else {
                            listener.clickOne(""+(position-1));
                        }
                        break;
                    case 2:
                        listener.clickTwo(list.get(position));
                        break;
                }
            }
            // The menu closes after the listener has run on every pick, including a re-pick of the
            // same row.
            menu.closeMenu();
            adapter.notifyDataSetChanged();
        });

    }

    /**
     * The same list objects stay bound to their adapters for the life of this object; areaAdd
     * hands back the list it received, so the reassignments below never replace them.
     */
    List<AreaBean> provinceList;
    List<AreaBean> cityList;
    List<AreaBean> townList;
    RecyclerView rvProvince,rvCity,rvTown;
    AreaAdapter provinceAdapter,cityAdapter,townAdapter;
    /**
     * Starts empty rather than null. A city pick at index 0 reuses provinceId and a town pick at
     * index 0 reuses cityId, so each fallback sends whatever was last stored at the level above.
     */
    private String provinceId = "", cityId = "";
    private void initAreaView() {

        View view = LayoutInflater.from(KaierApp.getAppContext()).inflate(R.layout.view_area, null);
        rvProvince = view.findViewById(R.id.rv_province);
        rvCity = view.findViewById(R.id.rv_city);
        rvTown = view.findViewById(R.id.rv_town);
        rvProvince.setLayoutManager(new LinearLayoutManager(KaierApp.getAppContext(), LinearLayoutManager.VERTICAL, false));
        rvCity.setLayoutManager(new LinearLayoutManager(KaierApp.getAppContext(), LinearLayoutManager.VERTICAL, false));
        rvTown.setLayoutManager(new LinearLayoutManager(KaierApp.getAppContext(), LinearLayoutManager.VERTICAL, false));
        provinceList = new ArrayList<>();
        cityList = new ArrayList<>();
        townList = new ArrayList<>();
        String area = DataKeeper.getInstance().getArea();
        if (TextUtils.isEmpty(area)) {
            PickTimeUtils.getAllAreas();
        } else {
            provinceList.clear();
            // After this, index 0 holds the "不限" placeholder and index i holds parsed province
            // i-1.
            provinceList = areaAdd(JSON.parseArray(area, AreaBean.class),provinceList);
        }
        provinceAdapter = new AreaAdapter(R.layout.item_area, provinceList);
        cityAdapter = new AreaAdapter(R.layout.item_area, cityList);
        townAdapter = new AreaAdapter(R.layout.item_area, townList);
        provinceAdapter.bindToRecyclerView(rvProvince);
        cityAdapter.bindToRecyclerView(rvCity);
        townAdapter.bindToRecyclerView(rvTown);
        // Each level sends its own id through clickTwo, so a deeper pick replaces a wider one.
        // Index 0 is the "不限" placeholder: picking it clears the lower levels and sends the parent
        // level's id, or an empty string at province level.
        provinceAdapter.setOnItemClickListener((baseQuickAdapter, itemView, position) -> {
            provinceAdapter.setChoosePos(position);
            // Example: picking the placeholder sends "" and clears the area filter; picking the
            // province at index 2 sends that province's id.
            provinceId = position == 0 ? "" : String.valueOf(provinceList.get(position).getId());
            if (listener != null){
                listener.clickTwo(provinceId);
            }
            // Both lower lists are cleared before any refill, so a placeholder pick leaves the
            // city and town columns empty.
            townList.clear();
            cityList.clear();
            if (position != 0) {
                // getChildren() goes straight into ArrayList.addAll, which throws
                // NullPointerException on a null argument.
                cityList = areaAdd(provinceList.get(position).getChildren(),cityList);
                // Highlights the placeholder row of the fresh city list.
                cityAdapter.setChoosePos(0);
            }
            // The lists were changed in place, so every adapter is told to redraw.
            provinceAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
            townAdapter.notifyDataSetChanged();
        });
        cityAdapter.setOnItemClickListener((baseQuickAdapter, itemView, position) -> {
            cityAdapter.setChoosePos(position);
            // City rows exist only after a non-placeholder province pick, so provinceId already
            // holds a real id when index 0 falls back to it.
            cityId = position == 0 ? provinceId : String.valueOf(cityList.get(position).getId());
            if (listener != null){
                listener.clickTwo(cityId);
            }
            townList.clear();
            if (position != 0) {
                townList = areaAdd(cityList.get(position).getChildren(),townList);
                townAdapter.setChoosePos(0);
            }
            townAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
        });
        // Area picks do not close the menu or retitle the tab, leaving the panel open for the next
        // level.
        townAdapter.setOnItemClickListener((baseQuickAdapter, itemView, position) -> {
            townAdapter.setChoosePos(position);
            if (listener != null){
                // Town picks store nothing, and index 0 sends the last city id.
                listener.clickTwo(position == 0 ? cityId : String.valueOf(townList.get(position).getId()));
            }

            townAdapter.notifyDataSetChanged();
        });

        viewList.add(view);

    }
    /**
     * Adds a "不限" entry and then every item of receiveList to the end of areaBeans, and returns
     * that same list. It does not clear it, so the click handlers clear lists before calling it.
     * Example: five cities give six rows, with row 0 being the placeholder.
     */
    private List<AreaBean> areaAdd(List<AreaBean> receiveList,List<AreaBean> areaBeans){
        AreaBean limit = new AreaBean();
        limit.setExtName("不限");
        areaBeans.add(limit);
        areaBeans.addAll(receiveList);
        return areaBeans;
    }
}
