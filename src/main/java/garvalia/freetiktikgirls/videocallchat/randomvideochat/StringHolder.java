/*
 * Mutable holder for one String, which is null until setText is called.
 */
package garvalia.freetiktikgirls.videocallchat.randomvideochat;

class StringHolder {
    String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
