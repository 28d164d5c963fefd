/*
 * A static table maps emoticon codes, written as a bracketed name such as "[微笑]", to drawable
 * resource ids. The static block fills it once, when the class is first used. Lookups take an
 * emotion type, and only EMOTION_CLASSIC_TYPE is recognized: for any other type, getImgByName
 * returns -1 and getEmojiMap returns the shared EMPTY_MAP. matching finds the same bracket form in
 * text, so each match can be looked up here. QqUtils reads EMOTION_CLASSIC_MAP directly to build
 * the emoticon keyboard pages.
 */
package com.zalronia.live.utils;

import android.support.v4.util.ArrayMap;

import com.zalronia.live.R;

import java.util.ArrayList;
import java.util.List;

public class EmotionUtils {
    /***
     * 经典表情
     */
    public static final int EMOTION_CLASSIC_TYPE = 0x0001;
    /**
     * Matches '[' then one or more non-whitespace characters, lazily, then ']'. Because of the
     * lazy match, "[呲牙][汗]" yields two matches, "[呲牙]" and "[汗]", rather than one spanning both.
     * Group 1 is the name without brackets.
     */
    public static String matching = "\\[(\\S+?)\\]";
    /**
     * Every unknown-type call to getEmojiMap returns this one instance, so anything a caller puts
     * into it is seen by all later callers.
     */
    public static ArrayMap<String, Integer> EMPTY_MAP = new ArrayMap<String, Integer>();
    /**
     * Keys include the square brackets, so lookups must pass the full code, for example "[汗]" and
     * not "汗". Iteration follows ArrayMap's internal ordering by key hash, not the order of the
     * puts below.
     */
    public static ArrayMap<String, Integer> EMOTION_CLASSIC_MAP = new ArrayMap<String, Integer>();

    static {
        //============经典表情================
        EMOTION_CLASSIC_MAP.put("[呲牙]", R.mipmap.a_001_cy);
        EMOTION_CLASSIC_MAP.put("[调皮]", R.mipmap.a_002_tp);
        EMOTION_CLASSIC_MAP.put("[汗]", R.mipmap.a_003_lh);
        EMOTION_CLASSIC_MAP .put("[偷笑]", R.mipmap.a_004_tx);
        EMOTION_CLASSIC_MAP.put("[拜拜]",  R.mipmap.a_005_zj);
        EMOTION_CLASSIC_MAP.put("[打你]",  R.mipmap.a_006_qiao);
        EMOTION_CLASSIC_MAP.put("[擦汗]",  R.mipmap.a_007_ch);
        EMOTION_CLASSIC_MAP.put("[流泪]", R.mipmap.a_010_ll);//流泪
        EMOTION_CLASSIC_MAP.put("[大哭]",  R.mipmap.a_011_dk);//大哭
        EMOTION_CLASSIC_MAP.put("[嘘]",  R.mipmap.a_012_xu);
        EMOTION_CLASSIC_MAP.put("[酷]", R.mipmap.a_013_kuk);//酷
        EMOTION_CLASSIC_MAP.put("[抓狂]",  R.mipmap.a_014_zk);//抓狂
        EMOTION_CLASSIC_MAP.put("[委屈]",  R.mipmap.a_015_wq);
        EMOTION_CLASSIC_MAP.put("[心碎]",  R.mipmap.a_073_xs);//心碎
        EMOTION_CLASSIC_MAP.put("[屎]", R.mipmap.a_016_bb);//便便
        EMOTION_CLASSIC_MAP.put("[菜刀]",R.mipmap.a_018_cd);//菜刀
        EMOTION_CLASSIC_MAP.put("[可爱]",  R.mipmap.a_019_ka);//可爱
        EMOTION_CLASSIC_MAP.put("[色]", R.mipmap.a_020_se);//色
        EMOTION_CLASSIC_MAP.put("[害羞]",  R.mipmap.a_021_hx);
        EMOTION_CLASSIC_MAP.put("[得意]",  R.mipmap.a_022_dy);//得意地笑
        EMOTION_CLASSIC_MAP.put("[吐]",  R.mipmap.a_023_tuu);//吐
        EMOTION_CLASSIC_MAP.put("[微笑]", R.mipmap.a_024_wx);//微笑
        EMOTION_CLASSIC_MAP.put("[发火]",  R.mipmap.a_025_fn);//发火了
        EMOTION_CLASSIC_MAP.put("[尴尬]",  R.mipmap.a_026_gg);//尴尬地笑
        EMOTION_CLASSIC_MAP.put("[惊恐]",  R.mipmap.a_027_jk);//惊恐
        EMOTION_CLASSIC_MAP.put("[冷汗]", R.mipmap.a_028_lengh);//冷汗
        EMOTION_CLASSIC_MAP.put("[嘴唇]", R.mipmap.a_030_sa);//嘴唇
        EMOTION_CLASSIC_MAP.put("[白眼]", R.mipmap.a_031_baiy);//白眼
        EMOTION_CLASSIC_MAP.put("[傲慢]", R.mipmap.a_032_am);//傲慢
        EMOTION_CLASSIC_MAP.put("[难过]", R.mipmap.a_033_ng);//难过
        EMOTION_CLASSIC_MAP.put("[惊讶]",R.mipmap.a_034_jy);//惊讶
        EMOTION_CLASSIC_MAP.put("[疑问]",R.mipmap.a_035_yiw);//疑问的表情
        EMOTION_CLASSIC_MAP.put("[睡]", R.mipmap.a_036_shui);//睡觉
        EMOTION_CLASSIC_MAP.put("[亲亲]",R.mipmap.a_037_qq);
        EMOTION_CLASSIC_MAP.put("[憨笑]", R.mipmap.a_038_hanx);//憨笑
        EMOTION_CLASSIC_MAP.put("[爱情]",  R.mipmap.a_039_aiq);//爱情
        EMOTION_CLASSIC_MAP.put("[衰]", R.mipmap.a_040_shuai);//衰
        EMOTION_CLASSIC_MAP.put("[撇嘴]",  R.mipmap.a_041_pz);//撇嘴
        EMOTION_CLASSIC_MAP.put("[奸笑]",  R.mipmap.a_042_yx);
        EMOTION_CLASSIC_MAP.put("[奋斗]",  R.mipmap.a_043_fendou);//奋斗
        EMOTION_CLASSIC_MAP.put("[发呆]",  R.mipmap.a_044_fd);//发呆
        EMOTION_CLASSIC_MAP.put("[左哼哼]",  R.mipmap.a_087_zhh);
        EMOTION_CLASSIC_MAP.put("[右哼哼]", R.mipmap.a_045_yhh);
        EMOTION_CLASSIC_MAP.put("[抱抱]", R.mipmap.a_046_bb);//拥抱
        EMOTION_CLASSIC_MAP.put("[坏笑]", R.mipmap.a_047_hx);//坏笑
        EMOTION_CLASSIC_MAP.put("[鄙视]",  R.mipmap.a_049_bs);//鄙视
        EMOTION_CLASSIC_MAP.put("[晕]",  R.mipmap.a_050_yun);//晕
        EMOTION_CLASSIC_MAP.put("[大兵]", R.mipmap.a_051_db);//大兵
        EMOTION_CLASSIC_MAP.put("[玫瑰]", R.mipmap.a_009_mg);//玫瑰
        EMOTION_CLASSIC_MAP.put("[饥饿]", R.mipmap.a_080_jie);
        EMOTION_CLASSIC_MAP.put("[困]", R.mipmap.a_081_kun);//睡着了
        EMOTION_CLASSIC_MAP.put("[咒骂]", R.mipmap.a_082_zhm);
        EMOTION_CLASSIC_MAP.put("[折磨]", R.mipmap.a_083_zhm);
        EMOTION_CLASSIC_MAP.put("[抠鼻]", R.mipmap.a_084_kb);
        EMOTION_CLASSIC_MAP.put("[鼓掌]", R.mipmap.a_085_gz);
        EMOTION_CLASSIC_MAP.put("[糗大了]", R.mipmap.a_086_qd);//糗大了
        EMOTION_CLASSIC_MAP.put("[哈欠]", R.mipmap.a_088_hq);//哈欠
        // This key was already put earlier, so this put replaces that value. The map keeps a
        // single "[难过]" entry holding a_089_ng.
        EMOTION_CLASSIC_MAP.put("[难过]", R.mipmap.a_089_ng);//难过
        EMOTION_CLASSIC_MAP.put("[吓]", R.mipmap.a_090_xia);//吓
        EMOTION_CLASSIC_MAP.put("[闭嘴]", R.mipmap.a_105_bz);

        EMOTION_CLASSIC_MAP.put("[强]",R.mipmap.a_053_qiang);
        EMOTION_CLASSIC_MAP.put("[垃圾]",R.mipmap.a_054_ruo);
        EMOTION_CLASSIC_MAP.put("[握手]",R.mipmap.a_055_ws);
        EMOTION_CLASSIC_MAP.put("[胜利]",R.mipmap.a_056_shl);
        EMOTION_CLASSIC_MAP.put("[抱拳]",R.mipmap.a_057_bq);
        EMOTION_CLASSIC_MAP.put("[蛋糕]",R.mipmap.a_060_dg);
        EMOTION_CLASSIC_MAP.put("[啤酒]",R.mipmap.a_062_pj);
        EMOTION_CLASSIC_MAP.put("[瓢虫]",R.mipmap.a_063_pch);
        EMOTION_CLASSIC_MAP.put("[勾引]",R.mipmap.a_064_gy);
        EMOTION_CLASSIC_MAP.put("[手势]",R.mipmap.a_066_aini);
        EMOTION_CLASSIC_MAP.put("[咖啡]",R.mipmap.a_071_caf);
        EMOTION_CLASSIC_MAP.put("[匕首]",R.mipmap.a_093_dao);
        EMOTION_CLASSIC_MAP.put("[菜]",R.mipmap.a_067_cai);
        EMOTION_CLASSIC_MAP.put("[拳头]",R.mipmap.a_068_qt);
        EMOTION_CLASSIC_MAP.put("[心]",R.mipmap.a_029_xin);



    }

    /**
     * Copies the keys into a new raw List, so changing the list does not touch the map. The order
     * follows the map's iteration order, and an empty map gives an empty list.
     */
    public static List getEmotionAllResKey() {

        List keys = new ArrayList();
        for (String key : EMOTION_CLASSIC_MAP.keySet()) {
            keys.add(key);
        }
        return keys;
    }

    /**
     * Returns the resource id for a full bracketed code. For example, (EMOTION_CLASSIC_TYPE,
     * "[汗]") gives R.mipmap.a_003_lh, while "汗", an unknown code or an unknown type gives -1.
     */
    public static int getImgByName(int emotionType, String imgName) {
        Integer integer = null;
        switch (emotionType) {
            case EMOTION_CLASSIC_TYPE:
                integer = EMOTION_CLASSIC_MAP.get(imgName);
                break;
        }
        // The null check avoids unboxing a missing value. -1 is the not-found result that callers
        // must test for.
        return integer == null ? -1 : integer;
    }

    /**
     * Returns the shared map itself, not a copy, so callers see, and can change, the same table
     * every other lookup uses.
     */
    public static ArrayMap<String, Integer> getEmojiMap(int emotionType) {
        switch (emotionType) {
            case EMOTION_CLASSIC_TYPE:
                return EMOTION_CLASSIC_MAP;
        }
        return EMPTY_MAP;
    }
}
