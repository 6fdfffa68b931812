// Stand-in replacement of the unavailable sticker library (com.xiaopo.flying.sticker), written
// from the app's callers: the saved form of one sticker, a Gson bean.
package com.xiaopo.flying.sticker.data;

/**
 * One sticker of a page as saved in the page JSON. type 1 is an image, 2 a text. points are the
 * nine values of the sticker matrix; px/py place a sticker that has no points yet.
 */
public class BPStickerModel {
    public int type;
    public String photoPath;
    public float px;
    public float py;
    public float[] points;
    public boolean flippedHorizontally;
    public String textCont;
    public String textColor;
    public int textSize;
    public String textFamily;
    public int width;
    public int height;
    /** true when a text edit replaces the selected text sticker; read as a field and as isUpdate. */
    public boolean update;

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }
}
