package it.qualavik.paleopasseggiando;

/**
 * One picture of the gallery, by its drawable resource id.
 */
public class Cell {

    private Integer img;

    public Integer getImg() {
        return img;
    }

    public void setImg(Integer img) {
        this.img = img;
    }
}
