package model;

/**
 * One phone contact: name, number, the key that stands for it in the pending send list
 * ("*" + name + "-" + number), and whether it is selected.
 */
public class ContactItem {
    public String name;
    public String number;
    /**
     * Built as "*" + name + "-" + number, for example "*Home-123".
     */
    public String key;
    public boolean selected;

    public ContactItem(String name, String number, String key) {
        this.name = name;
        this.number = number;
        this.key = key;
    }
}
