package helpers;

/**
 * Where the card overlay sits: below the top inset, with the avatar margin around it.
 */
public class CardParams {
    public final float topInset;
    public final float avatarMargin;

    public CardParams(float topInset, float avatarMargin) {
        this.topInset = topInset;
        this.avatarMargin = avatarMargin;
    }
}
