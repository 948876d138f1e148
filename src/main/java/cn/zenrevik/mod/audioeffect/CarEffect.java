package cn.zenrevik.mod.audioeffect;

/**
 * A sound effect of the settings list; two are the same when their ids are.
 */
public class CarEffect {
    private int id;
    private String name;
    /** The device the effect is tuned for. */
    private String carName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CarEffect && ((CarEffect) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
