/*
 * Sizes and places each view of the menu screen by name. Each value is a fixed fraction of the
 * width or height passed in, truncated to whole pixels by the int cast. No view's value depends on
 * another's, so the call order does not change the result. A name that is absent from the map
 * makes get return null, and the call on vw then throws a NullPointerException.
 */
package www.sagitalmm.net.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_menu {

    /**
     * All values are taken against the full width and height given here. For example, at width
     * 720, 0.8611 × 720 = 619.99, which truncates to a left of 619 for soundb.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        // panel1 covers exactly the width and height given, unlike the game screen's panel1, which
        // is taller.
        views.get("panel1").vw.setWidth((int) (1d * width));
        views.get("panel1").vw.setHeight((int) (1d * height));
        views.get("panel1").vw.setLeft((int) (0d * width));
        views.get("panel1").vw.setTop((int) (0d * height));
        // label1 and label3 have the same size, 660 by 165 at 720 by 1280. They sit a few pixels
        // apart: label1 is at left 4 and top 107, label3 at left 0 and top 103.
        views.get("label1").vw.setWidth((int) (0.9167000000000001 * width));
        views.get("label1").vw.setHeight((int) (0.129 * height));
        views.get("label1").vw.setLeft((int) (0.005600000000000001 * width));
        views.get("label1").vw.setTop((int) (0.0839 * height));
        // soundb is square, with both sides taken from height, so on taller screens it can pass
        // the right edge. At 720 by 1600 it is 103 wide at left 619 and ends at 722. At 720 by
        // 1280 it is 82 wide and ends at 701.
        views.get("soundb").vw.setWidth((int) (0.0645 * height));
        views.get("soundb").vw.setHeight((int) (0.0645 * height));
        views.get("soundb").vw.setLeft((int) (0.8611 * width));
        views.get("soundb").vw.setTop((int) (0.11289999999999999 * height));
        views.get("manimg").vw.setWidth((int) (0.6111 * width));
        views.get("manimg").vw.setHeight((int) (0.5323 * height));
        views.get("manimg").vw.setLeft((int) (0.0083 * width));
        views.get("manimg").vw.setTop((int) (0.2742 * height));
        views.get("button1").vw.setWidth((int) (0.3056 * width));
        views.get("button1").vw.setHeight((int) (0.0968 * height));
        views.get("button1").vw.setLeft((int) (0.6389 * width));
        views.get("button1").vw.setTop((int) (0.5161 * height));
        views.get("imageview1").vw.setWidth((int) (0.1389 * width));
        views.get("imageview1").vw.setHeight((int) (0.2097 * height));
        views.get("imageview1").vw.setLeft((int) (0d * width));
        views.get("imageview1").vw.setTop((int) (0.0161 * height));
        views.get("imageview3").vw.setWidth((int) (0.1389 * width));
        views.get("imageview3").vw.setHeight((int) (0.0645 * height));
        views.get("imageview3").vw.setLeft((int) (0d * width));
        views.get("imageview3").vw.setTop((int) (0.0161 * height));
        // b1's top is 0, so it starts at the very top edge.
        views.get("b1").vw.setWidth((int) (0.0833 * width));
        views.get("b1").vw.setHeight((int) (0.11449999999999999 * height));
        views.get("b1").vw.setLeft((int) (0.0278 * width));
        views.get("b1").vw.setTop((int) (0d * height));
        // button3 and button2 are squares sized from height: 103 by 103 at height 1280, at lefts
        // 439 and 580.
        views.get("button3").vw.setWidth((int) (0.0806 * height));
        views.get("button3").vw.setHeight((int) (0.0806 * height));
        views.get("button3").vw.setLeft((int) (0.6111 * width));
        views.get("button3").vw.setTop((int) (0.7258 * height));
        views.get("button2").vw.setWidth((int) (0.0806 * height));
        views.get("button2").vw.setHeight((int) (0.0806 * height));
        views.get("button2").vw.setLeft((int) (0.8056 * width));
        views.get("button2").vw.setTop((int) (0.7258 * height));
        // imageview2 begins at 0.7903 of the height and is 0.2742 tall, so it extends past the
        // bottom. At height 1280 its top is 1011, its height 350 and its bottom 1361.
        views.get("imageview2").vw.setWidth((int) (1d * width));
        views.get("imageview2").vw.setHeight((int) (0.2742 * height));
        views.get("imageview2").vw.setLeft((int) (0d * width));
        views.get("imageview2").vw.setTop((int) (0.7903 * height));
        views.get("b5").vw.setWidth((int) (0.1278 * width));
        views.get("b5").vw.setHeight((int) (0.0677 * height));
        views.get("b5").vw.setLeft((int) (0.25 * width));
        views.get("b5").vw.setTop((int) (0.8065000000000001 * height));
        // label2 and levellb share top and height and sit side by side. At width 720, label2 runs
        // from 319 to 578 and levellb runs from 580 to 700, leaving a 2-pixel gap.
        views.get("label2").vw.setWidth((int) (0.3611 * width));
        views.get("label2").vw.setHeight((int) (0.0645 * height));
        views.get("label2").vw.setLeft((int) (0.44439999999999996 * width));
        views.get("label2").vw.setTop((int) (0.9031999999999999 * height));
        views.get("levellb").vw.setWidth((int) (0.16670000000000001 * width));
        views.get("levellb").vw.setHeight((int) (0.0645 * height));
        views.get("levellb").vw.setLeft((int) (0.8056 * width));
        views.get("levellb").vw.setTop((int) (0.9031999999999999 * height));
        views.get("label3").vw.setWidth((int) (0.9167000000000001 * width));
        views.get("label3").vw.setHeight((int) (0.129 * height));
        views.get("label3").vw.setLeft((int) (0d * width));
        views.get("label3").vw.setTop((int) (0.0806 * height));
        // At 720 by 1280, panel2 is 100 by 309 pixels at left 20 and top 743.
        views.get("panel2").vw.setWidth((int) (0.1389 * width));
        views.get("panel2").vw.setHeight((int) (0.2419 * height));
        views.get("panel2").vw.setLeft((int) (0.0278 * width));
        views.get("panel2").vw.setTop((int) (0.5806 * height));
    }

}
