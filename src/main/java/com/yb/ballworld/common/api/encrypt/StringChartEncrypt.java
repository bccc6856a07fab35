/*
 * Holds a fixed set of display strings as public static fields, each filled in once by a
 * StringFog.decrypt call when the class is first initialized, in declaration order. Callers read
 * the fields directly, or through the two getters for da_xiao_qiu and jing_cai. The fields are not
 * final, so any code can reassign them, and every later read, including through the getters, sees
 * the new value.
 */
package com.yb.ballworld.common.api.encrypt;

import com.pelrorex.douqiu.StringFog;

/**
 * 静态图表相关类
 */
public class StringChartEncrypt {
    /**
     * Static initializers run once per class loader, on first use of StringChartEncrypt. If
     * StringFog.decrypt throws for any field, class initialization fails and later accesses to the
     * class raise NoClassDefFoundError.
     */
    public static String da_xiao_qiu = StringFog.decrypt("");
    public static String jing_cai = StringFog.decrypt("");
    public static String ou_zhi = StringFog.decrypt("");
    public static String rang_qiu = StringFog.decrypt("");
    public static String da_xiao_pan = StringFog.decrypt("");
    public static String pei_lv = StringFog.decrypt("");
    public static String ya_zhi = StringFog.decrypt("");
    public static String pan_kou = StringFog.decrypt("");
    public static String shui_wei = StringFog.decrypt("");
    public static String bo_dan = StringFog.decrypt("");
    public static String xiao_zhuang = StringFog.decrypt("");
    public static String shou_shui = StringFog.decrypt("");
    public static String zhuang_jiag = StringFog.decrypt("");
    public static String shang_xia_pan = StringFog.decrypt("");
    public static String gun_qiu = StringFog.decrypt("");
    public static String ou_zhou_pan = StringFog.decrypt("");
    public static String hong_dan = StringFog.decrypt("");
    public static String wai_wei = StringFog.decrypt("");
    public static String ssgl = StringFog.decrypt("");
    public static String mang_dan = StringFog.decrypt("");
    public static String gun_cun = StringFog.decrypt("");
    public static String tian_shui = StringFog.decrypt("");
    public static String chuan_guang = StringFog.decrypt("");
    public static String chuan_2_1 = StringFog.decrypt("");
    public static String chuan_3_1 = StringFog.decrypt("");
    public static String chuan_3_2 = StringFog.decrypt("");
    public static String m_chuan_n = StringFog.decrypt("");
    public static String ou_pei = StringFog.decrypt("");
    public static String sheng_ping_fu = StringFog.decrypt("");
    public static String rang_fen = StringFog.decrypt("");
    public static String da_xiao = StringFog.decrypt("");
    public static String zhi_shu = StringFog.decrypt("");
    public static String ou_pei_zhong_pan = StringFog.decrypt("");
    public static String info_odds_feature = StringFog.decrypt("");
    public static String ou_zhi_zhi_shu = StringFog.decrypt("");
    public static String rang_qiu_zhi_shu = StringFog.decrypt("");
    public static String da_xiao_zhi_shu = StringFog.decrypt("");
    /**
     * The ID_ fields and BottomWord01 to BottomWord07 are set the same way as the rest. Nothing in
     * this class ties them to one another, so their meaning rests with the code that reads them.
     */
    public static String ID_PanLu = StringFog.decrypt("");
    public static String ID_FaPai = StringFog.decrypt("");
    public static String ID_jinQiu_Time = StringFog.decrypt("");
    public static String ID_JinQiu_Num = StringFog.decrypt("");
    public static String ID_DaXiao = StringFog.decrypt("");
    public static String ID_RangQiu = StringFog.decrypt("");
    public static String ID_OuZhi = StringFog.decrypt("");
    public static String BottomWord01 = StringFog.decrypt("");
    public static String BottomWord02 = StringFog.decrypt("");
    public static String BottomWord03 = StringFog.decrypt("");
    public static String BottomWord04 = StringFog.decrypt("");
    public static String BottomWord05 = StringFog.decrypt("");
    public static String BottomWord06 = StringFog.decrypt("");
    public static String BottomWord07 = StringFog.decrypt("");
    /**
     * rang_qiu_zhong_pang and da_xiao_zhong_pang are fields separate from rang_qiu and da_xiao, so
     * reassigning one pair does not change the other.
     */
    public static String rang_qiu_zhong_pang = StringFog.decrypt("");
    public static String da_xiao_zhong_pang = StringFog.decrypt("");
    public static String basketball_tip = StringFog.decrypt("");
    public static String ou_zhou_zhi_shu = StringFog.decrypt("");
    public static String football_tip = StringFog.decrypt("");
    public static String rang_qiu_fen_bu = StringFog.decrypt("");
    public static String info_play_have_change = StringFog.decrypt("");
    public static String chu_pan = StringFog.decrypt("");
    public static String score_zhu_liu_company = StringFog.decrypt("");
    public static String score_30_company = StringFog.decrypt("");
    public static String chu_pan_tips = StringFog.decrypt("");


    /**
     * Returns the field as it is at call time, not a copy taken at load, so a reassignment of
     * da_xiao_qiu elsewhere shows through here.
     */
    public static String getDxq() {
        return da_xiao_qiu;
    }

    /**
     * Same pattern as getDxq, for jing_cai; no other field in this class has a getter.
     */
    public static String getJCai() {
        return jing_cai;
    }



}
