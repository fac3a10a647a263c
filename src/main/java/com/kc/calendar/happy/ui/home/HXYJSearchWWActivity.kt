/*
 * Builds a screen of six term grids with a pair of tabs above them, and opens a detail screen for
 * whichever term is tapped. Each grid's list gets a title item with an icon, then one plain item
 * per string from a fixed term list, and is shown in a three-column RecyclerView through
 * HXRcvGridTitleAdapter. The tab handlers only write isChoose and recolour the headers. Every
 * grid's click listener reads isChoose at tap time, so the tab picked last is the type sent to
 * HXYJDetailWWActivity.
 */
package com.kc.calendar.happy.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.kc.calendar.happy.R
import com.kc.calendar.happy.adapter.HXRcvGridTitleAdapter
import com.kc.calendar.happy.bean.GridItem
import com.kc.calendar.happy.ui.base.BaseWWActivity
import com.kc.calendar.happy.util.StatusBarUtil

import u7c72u8836u9c45u77e1.u7cf4u9f15u8c9cu77e1u7c3e.ListUtils

/**
 * Property initializers below run during construction, so the term lists and data lists already
 * exist when initView fills them.
 */
class HXYJSearchWWActivity : BaseWWActivity() {
    // 1 = "yi" tab selected, 2 = "ji" tab selected; passed on as the "type" extra
    var isChoose = 1

    /**
     * Gives the base class the layout that holds rl_top, both tab headers and the six grids rv_yj
     * to rv_yj6.
     */
    override fun setLayoutId(): Int {
        return R.layout.hx_activity_search_yj
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setPaddingSmart(this, findViewById<RelativeLayout>(R.id.rl_top))
        StatusBarUtil.darkMode(this, true)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        // Selecting the first tab sets isChoose to 1, colours its title and underline c63ABB3,
        // greys the other title with c6367c56 and hides the other underline; the grids are not
        // rebuilt because their items do not depend on the tab.
        findViewById<LinearLayout>(R.id.ll_title_yi).setOnClickListener {
            isChoose = 1
            findViewById<TextView>(R.id.tv_title_yi).setTextColor(resources.getColor(R.color.c63ABB3, null))
            findViewById<View>(R.id.view_yi).setBackgroundColor(resources.getColor(R.color.c63ABB3, null))
            findViewById<TextView>(R.id.tv_title_ji).setTextColor(resources.getColor(R.color.c6367c56, null))
            findViewById<View>(R.id.view_ji).visibility = View.INVISIBLE
            findViewById<View>(R.id.view_yi).visibility = View.VISIBLE
        }

        // Mirror of the handler above: isChoose becomes 2 and the highlight moves to the second
        // header.
        findViewById<LinearLayout>(R.id.ll_title_ji).setOnClickListener {
            isChoose = 2
            findViewById<TextView>(R.id.tv_title_ji).setTextColor(resources.getColor(R.color.c63ABB3, null))
            findViewById<View>(R.id.view_ji).setBackgroundColor(resources.getColor(R.color.c63ABB3, null))
            findViewById<TextView>(R.id.tv_title_yi).setTextColor(resources.getColor(R.color.c6367c56, null))
            findViewById<View>(R.id.view_ji).visibility = View.VISIBLE
            findViewById<View>(R.id.view_yi).visibility = View.INVISIBLE
        }

        // Every grid gets three columns; no SpanSizeLookup is set here, so any wider title cell
        // would have to come from elsewhere.
        findViewById<RecyclerView>(R.id.rv_yj).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rv_yj2).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rv_yj3).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rv_yj4).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rv_yj5).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rv_yj6).layoutManager = GridLayoutManager(this, 3)

        // The title item goes in first, at index 0, and is the only item with drawableId and
        // isTitle set; plain items keep the GridItem defaults for both.
        val t = GridItem()
        t.text = "热门"
        t.drawableId = R.mipmap.hsp_zylcd
        t.isTitle = true
        dataList.add(t)

        for (s in hotList) {
            val t = GridItem()
            t.text = s
            dataList.add(t)
        }
        // The adapter gets dataList itself, so later changes to that list are what it reads.
        val mAdapter = HXRcvGridTitleAdapter(this, dataList)
        mAdapter.setOnClickLisenter(object : HXRcvGridTitleAdapter.OnClickLisenter {
            // isChoose is read when the tap happens, not when the listener is made: choosing the
            // second tab and then tapping "嫁娶" sends type 2 and content "嫁娶".
            override fun click(s: String) {
                // Assigning to intent calls setIntent, so after a tap getIntent on this activity
                // returns the outgoing Intent rather than the one that started it.
                intent = Intent(this@HXYJSearchWWActivity, HXYJDetailWWActivity::class.java)
                intent.putExtra("type", isChoose)
                intent.putExtra("content", s)
                startActivity(intent)
            }
        })
        findViewById<RecyclerView>(R.id.rv_yj).adapter = mAdapter

        // Second section, same pattern: the "婚姻" title and then the six marriageList terms, seven
        // items in all.
        val t2 = GridItem()
        t2.text = "婚姻"
        t2.drawableId = R.mipmap.hsp_hsdh
        t2.isTitle = true
        dataList2.add(t2)
        for (s in marriageList) {
            val t = GridItem()
            t.text = s
            dataList2.add(t)
        }
        val mAdapter2 = HXRcvGridTitleAdapter(this, dataList2)
        mAdapter2.setOnClickLisenter(object : HXRcvGridTitleAdapter.OnClickLisenter {
            override fun click(s: String) {
                intent = Intent(this@HXYJSearchWWActivity, HXYJDetailWWActivity::class.java)
                intent.putExtra("type", isChoose)
                intent.putExtra("content", s)
                startActivity(intent)
            }
        })
        findViewById<RecyclerView>(R.id.rv_yj2).adapter = mAdapter2

        // Third section: the "生活" title and the twelve lifeList terms, thirteen items.
        val t3 = GridItem()
        t3.text = "生活"
        t3.drawableId = R.mipmap.hsp_zjbh
        t3.isTitle = true
        dataList3.add(t3)
        for (s in lifeList) {
            val t = GridItem()
            t.text = s
            dataList3.add(t)
        }
        val mAdapter3 = HXRcvGridTitleAdapter(this, dataList3)
        mAdapter3.setOnClickLisenter(object : HXRcvGridTitleAdapter.OnClickLisenter {
            override fun click(s: String) {
                intent = Intent(this@HXYJSearchWWActivity, HXYJDetailWWActivity::class.java)
                intent.putExtra("type", isChoose)
                intent.putExtra("content", s)
                startActivity(intent)
            }
        })
        findViewById<RecyclerView>(R.id.rv_yj3).adapter = mAdapter3


        // Fourth section: the "工商" title and the nine businessList terms.
        val t4 = GridItem()
        t4.text = "工商"
        t4.drawableId = R.mipmap.hsp_hssx
        t4.isTitle = true
        dataList4.add(t4)
        for (s in businessList) {
            val t = GridItem()
            t.text = s
            dataList4.add(t)
        }
        val mAdapter4 = HXRcvGridTitleAdapter(this, dataList4)
        mAdapter4.setOnClickLisenter(object : HXRcvGridTitleAdapter.OnClickLisenter {
            override fun click(s: String) {
                intent = Intent(this@HXYJSearchWWActivity, HXYJDetailWWActivity::class.java)
                intent.putExtra("type", isChoose)
                intent.putExtra("content", s)
                startActivity(intent)
            }
        })
        findViewById<RecyclerView>(R.id.rv_yj4).adapter = mAdapter4


        // Fifth section: the "建筑" title and the nine architectureList terms.
        val t5 = GridItem()
        t5.text = "建筑"
        t5.drawableId = R.mipmap.hsp_xz
        t5.isTitle = true
        dataList5.add(t5)
        for (s in architectureList) {
            val t = GridItem()
            t.text = s
            dataList5.add(t)
        }
        val mAdapter5 = HXRcvGridTitleAdapter(this, dataList5)
        mAdapter5.setOnClickLisenter(object : HXRcvGridTitleAdapter.OnClickLisenter {
            override fun click(s: String) {
                intent = Intent(this@HXYJSearchWWActivity, HXYJDetailWWActivity::class.java)
                intent.putExtra("type", isChoose)
                intent.putExtra("content", s)
                startActivity(intent)
            }
        })
        findViewById<RecyclerView>(R.id.rv_yj5).adapter = mAdapter5


        // Sixth section: the "祭祀" title and the nine sacrificeList terms.
        val t6 = GridItem()
        t6.text = "祭祀"
        t6.drawableId = R.mipmap.hsp_clsh
        t6.isTitle = true
        dataList6.add(t6)
        for (s in sacrificeList) {
            val t = GridItem()
            t.text = s
            dataList6.add(t)
        }
        val mAdapter6 = HXRcvGridTitleAdapter(this, dataList6)
        mAdapter6.setOnClickLisenter(object : HXRcvGridTitleAdapter.OnClickLisenter {
            override fun click(s: String) {
                intent = Intent(this@HXYJSearchWWActivity, HXYJDetailWWActivity::class.java)
                intent.putExtra("type", isChoose)
                intent.putExtra("content", s)
                startActivity(intent)
            }
        })
        findViewById<RecyclerView>(R.id.rv_yj6).adapter = mAdapter6
    }


    /**
     * Left empty; all lists and adapters are filled in initView.
     */
    override fun initData() {

    }

    /**
     * Each list ends up as one title item followed by its section's terms in source order; items
     * are only appended, in initView.
     */
    var dataList: MutableList<GridItem> = ArrayList()
    var dataList2: MutableList<GridItem> = ArrayList()
    var dataList3: MutableList<GridItem> = ArrayList()
    var dataList4: MutableList<GridItem> = ArrayList()
    var dataList5: MutableList<GridItem> = ArrayList()
    var dataList6: MutableList<GridItem> = ArrayList()


    /**
     * Nine terms, so dataList holds ten items. Several of them also appear in later sections;
     * tapping a term in either grid sends the same content string.
     */
    var hotList = ListUtils.asList(
        "嫁娶",
        "入宅",
        "会亲友",
        "开市",
        "出行",
        "订盟",
        "置产",
        "盖屋",
        "祈福"
    )

    /**
     * Six terms, giving seven items in dataList2.
     */
    var marriageList =
        ListUtils.asList("嫁娶", "纳采", "纳婿", "安床", "问名", "合帐")

    /**
     * Twelve terms, giving thirteen items in dataList3; "会亲友" and "出行" also appear in hotList.
     */
    var lifeList = ListUtils.asList(
        "会亲友",
        "出行",
        "扫舍",
        "入学",
        "理发",
        "习艺",
        "伐木",
        "栽种",
        "求医",
        "探病",
        "针灸",
        "移徙"
    )


    /**
     * Nine terms, giving ten items in dataList4; "开市", "订盟" and "置产" also appear in hotList.
     */
    var businessList = ListUtils.asList("开市", "开仓", "出货财", "赴任", "订盟", "纳财", "立券", "交易", "置产")

    /**
     * Nine terms, giving ten items in dataList5; "盖屋" and "入宅" also appear in hotList.
     */
    var architectureList = ListUtils.asList("盖屋", "入宅", "开渠", "动土", "作灶", "造仓", "作梁", "上梁", "掘井")

    /**
     * Nine terms, giving ten items in dataList6; "祈福" also appears in hotList.
     */
    var sacrificeList =
        ListUtils.asList("祭祀", "求嗣", "开光", "祈福", "入殓", "安葬", "安香", "修坟", "行丧")
}
