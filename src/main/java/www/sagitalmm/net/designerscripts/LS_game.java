/*
 * Sizes and places each view of the game screen by name. Every width, height, left and top is a
 * fixed fraction of the width or height passed in, and the int cast truncates it to whole pixels.
 * No step reads another view's result, so the order of the calls does not change the outcome. A
 * name that is missing from the map makes get return null, and the chained vw call then throws a
 * NullPointerException.
 */
package www.sagitalmm.net.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_game {

    /**
     * Every coordinate is measured against the whole width and height given here, never against a
     * parent view's size. With width 720, 0.5833 × 720 = 419.976, so the int cast gives panel3 a
     * left of 419 rather than 420.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        // explospanel, and panel1 below it, are 1.0484 of the height, so they run past the bottom
        // edge. At height 1280 they are 1341 pixels tall, 61 more than the height.
        views.get("explospanel").vw.setWidth((int) (1d * width));
        views.get("explospanel").vw.setHeight((int) (1.0484 * height));
        views.get("explospanel").vw.setLeft((int) (0d * width));
        views.get("explospanel").vw.setTop((int) (0d * height));
        views.get("imageview1").vw.setWidth((int) (1d * width));
        views.get("imageview1").vw.setHeight((int) (0.8387 * height));
        views.get("imageview1").vw.setLeft((int) (0d * width));
        views.get("imageview1").vw.setTop((int) (0.0806 * height));
        views.get("panel1").vw.setWidth((int) (1d * width));
        views.get("panel1").vw.setHeight((int) (1.0484 * height));
        views.get("panel1").vw.setLeft((int) (0d * width));
        views.get("panel1").vw.setTop((int) (0d * height));
        views.get("adpanel").vw.setWidth((int) (1d * width));
        views.get("adpanel").vw.setHeight((int) (0.0823 * height));
        views.get("adpanel").vw.setLeft((int) (0d * width));
        views.get("adpanel").vw.setTop((int) (0d * height));
        // pausebt takes both its width and its height from height, so it stays square whatever the
        // width is. At height 1280 it is 82 by 82 (82.56 truncated). watchimg, repeatimg and
        // handfront follow the same rule.
        views.get("pausebt").vw.setWidth((int) (0.0645 * height));
        views.get("pausebt").vw.setHeight((int) (0.0645 * height));
        views.get("pausebt").vw.setLeft((int) (0.0278 * width));
        views.get("pausebt").vw.setTop((int) (0.11289999999999999 * height));
        views.get("panel3").vw.setWidth((int) (0.3889 * width));
        views.get("panel3").vw.setHeight((int) (0.0645 * height));
        views.get("panel3").vw.setLeft((int) (0.5832999999999999 * width));
        views.get("panel3").vw.setTop((int) (0.11289999999999999 * height));
        // label2 and levellb share size and top and differ only in left. At width 720 each is 128
        // wide, label2 starts at 7 and levellb at 139, which leaves a 4-pixel gap between them.
        views.get("label2").vw.setWidth((int) (0.1778 * width));
        views.get("label2").vw.setHeight((int) (0.0484 * height));
        views.get("label2").vw.setLeft((int) (0.0111 * width));
        views.get("label2").vw.setTop((int) (0.006500000000000001 * height));
        views.get("levellb").vw.setWidth((int) (0.1778 * width));
        views.get("levellb").vw.setHeight((int) (0.0484 * height));
        views.get("levellb").vw.setLeft((int) (0.19440000000000002 * width));
        views.get("levellb").vw.setTop((int) (0.006500000000000001 * height));
        views.get("manimg").vw.setWidth((int) (0.6111 * width));
        views.get("manimg").vw.setHeight((int) (0.5161 * height));
        views.get("manimg").vw.setLeft((int) (0.16670000000000001 * width));
        views.get("manimg").vw.setTop((int) (0.2742 * height));
        views.get("watchimg").vw.setWidth((int) (0.1613 * height));
        views.get("watchimg").vw.setHeight((int) (0.1613 * height));
        views.get("watchimg").vw.setLeft((int) (0.0556 * width));
        views.get("watchimg").vw.setTop((int) (0.2419 * height));
        views.get("repeatimg").vw.setWidth((int) (0.1613 * height));
        views.get("repeatimg").vw.setHeight((int) (0.1613 * height));
        views.get("repeatimg").vw.setLeft((int) (0.6389 * width));
        views.get("repeatimg").vw.setTop((int) (0.2419 * height));
        // At 720 by 1280, tropfen comes out 31 by 39 pixels at left 319 and top 803.
        views.get("tropfen").vw.setWidth((int) (0.0444 * width));
        views.get("tropfen").vw.setHeight((int) (0.030600000000000002 * height));
        views.get("tropfen").vw.setLeft((int) (0.44439999999999996 * width));
        views.get("tropfen").vw.setTop((int) (0.6274000000000001 * height));
        // imageview2 starts at 0.7742 of the height and is 0.3065 tall, so it ends below the
        // bottom edge. At height 1280 its top is 990, its height is 392 and its bottom is 1382.
        views.get("imageview2").vw.setWidth((int) (1d * width));
        views.get("imageview2").vw.setHeight((int) (0.3065 * height));
        views.get("imageview2").vw.setLeft((int) (0d * width));
        views.get("imageview2").vw.setTop((int) (0.7742 * height));
        // b1 to b4 share width, height and top and differ only in left. At 720 by 1280 each is 61
        // by 146 at top 887, with lefts 59 (b2), 180 (b1), 439 (b3) and 560 (b4). b5 is wider and
        // shorter and sits at left 288, between b1 and b3.
        views.get("b4").vw.setWidth((int) (0.0861 * width));
        views.get("b4").vw.setHeight((int) (0.11449999999999999 * height));
        views.get("b4").vw.setLeft((int) (0.7778 * width));
        views.get("b4").vw.setTop((int) (0.6934999999999999 * height));
        views.get("b3").vw.setWidth((int) (0.0861 * width));
        views.get("b3").vw.setHeight((int) (0.11449999999999999 * height));
        views.get("b3").vw.setLeft((int) (0.6111 * width));
        views.get("b3").vw.setTop((int) (0.6934999999999999 * height));
        views.get("b5").vw.setWidth((int) (0.1389 * width));
        views.get("b5").vw.setHeight((int) (0.0823 * height));
        views.get("b5").vw.setLeft((int) (0.4 * width));
        views.get("b5").vw.setTop((int) (0.7258 * height));
        views.get("b1").vw.setWidth((int) (0.0861 * width));
        views.get("b1").vw.setHeight((int) (0.11449999999999999 * height));
        views.get("b1").vw.setLeft((int) (0.25 * width));
        views.get("b1").vw.setTop((int) (0.6934999999999999 * height));
        views.get("handfront").vw.setWidth((int) (0.0806 * height));
        views.get("handfront").vw.setHeight((int) (0.0806 * height));
        views.get("handfront").vw.setLeft((int) (0.0556 * width));
        views.get("handfront").vw.setTop((int) (0.7097 * height));
        views.get("b2").vw.setWidth((int) (0.0861 * width));
        views.get("b2").vw.setHeight((int) (0.11449999999999999 * height));
        views.get("b2").vw.setLeft((int) (0.0833 * width));
        views.get("b2").vw.setTop((int) (0.6934999999999999 * height));
        // panel2 and imageview3 share the same width, 120 pixels at width 720. imageview3's top of
        // 0.0484 of the height is 61 at height 1280.
        views.get("panel2").vw.setWidth((int) (0.16670000000000001 * width));
        views.get("panel2").vw.setHeight((int) (0.3226 * height));
        views.get("panel2").vw.setLeft((int) (0.0278 * width));
        views.get("panel2").vw.setTop((int) (0.6742 * height));
        views.get("imageview3").vw.setWidth((int) (0.16670000000000001 * width));
        views.get("imageview3").vw.setHeight((int) (0.2419 * height));
        views.get("imageview3").vw.setLeft((int) (0d * width));
        views.get("imageview3").vw.setTop((int) (0.0484 * height));
    }

}
