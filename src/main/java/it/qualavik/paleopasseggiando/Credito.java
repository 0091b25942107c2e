package it.qualavik.paleopasseggiando;

/**
 * Plain data holder for one row of the crediti table, filled by DatabaseHelper.getCrediti.
 */
public class Credito {

    private int id;
    private String testo;
    private String titolo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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
}
