/*
 * Holds the data for one stop along the route, and DatabaseHelper.getPercorso returns these
 * objects in a list. PercorsoActivity copies most of the fields into intent extras for the detail
 * screen. The getters and setters do no checking, so null or empty strings pass through unchanged.
 * Fields ending in _a and _b pair up, and the _b title, text and video describe a second topic
 * that the detail screen hides when its title is empty.
 */
package it.qualavik.paleopasseggiando;

public class Percorso {

    private int ID;
    /**
     * The stop number is kept as text because it is joined into a drawable name, so "8" selects
     * sosta_8.
     */
    private String numero_sosta;
    private String titolososta_a;
    private String titolososta_b;
    /**
     * The part of this file name before the first dot is looked up as a drawable by the detail
     * screen.
     */
    private String img;
    private String video_a;
    private String video_b;
    /**
     * Both coordinates are kept as strings and forwarded unchanged to the map screen.
     */
    private String cord_x;
    private String cord_y;
    private String testoletto_a;
    private String testoletto_b;
    private String testononletto;
    private String testo;
    private String titolo;
    /**
     * When this route text is empty, the detail screen collapses its route button to zero height.
     */
    private String percorso;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getNumero_sosta() {
        return numero_sosta;
    }

    public void setNumero_sosta(String numero_sosta) {
        this.numero_sosta = numero_sosta;
    }

    public String getTitolososta_a() {
        return titolososta_a;
    }

    public void setTitolososta_a(String titolososta) {
        this.titolososta_a = titolososta;
    }

    public String getTitolososta_b() {
        return titolososta_b;
    }

    public void setTitolososta_b(String titolososta) {
        this.titolososta_b = titolososta;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getVideo_a() {
        return video_a;
    }

    public void setVideo_a(String video_a) {
        this.video_a = video_a;
    }

    public String getVideo_b() {
        return video_b;
    }

    public void setVideo_b(String video_b) {
        this.video_b = video_b;
    }

    public String getCord_x() {
        return cord_x;
    }

    public void setCord_x(String cord_x) {
        this.cord_x = cord_x;
    }

    public String getCord_y() {
        return cord_y;
    }

    public void setCord_y(String cord_y) {
        this.cord_y = cord_y;
    }

    public String getTestoletto_a() {
        return testoletto_a;
    }

    public void setTestoletto_a(String testoletto_a) {
        this.testoletto_a = testoletto_a;
    }

    public String getTestoletto_b() {
        return testoletto_b;
    }

    public void setTestoletto_b(String testoletto_b) {
        this.testoletto_b = testoletto_b;
    }

    public String getTestononletto() {
        return testononletto;
    }

    public void setTestononletto(String testononletto) {
        this.testononletto = testononletto;
    }

    public String getTesto() {
        return testo;
    }

    public void setTesto(String testo) {
        this.testo = testo;
    }

    public String getTitolo() {
        return titolo;
    }

    public void setTitolo(String titolo) {
        this.titolo = titolo;
    }

    public String getPercorso() {
        return percorso;
    }

    public void setPercorso(String percorso) {
        this.percorso = percorso;
    }
}
