package it.qualavik.paleopasseggiando;

/**
 * Plain data holder for one row of the predatori table, filled by DatabaseHelper.getPredatore.
 */
public class Predatore {

    private int id;
    private String nome;
    /**
     * HTML description, read from the descrizione column.
     */
    private String testo;
    /**
     * Resource file name. Only the part before the first dot is looked up as a drawable.
     */
    private String img;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getTesto() {
        return testo;
    }

    public void setTesto(String testo) {
        this.testo = testo;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
