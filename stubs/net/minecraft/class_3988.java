// Stand-in for Minecraft (host): MerchantEntity: offers built once.
package net.minecraft;

public class class_3988 {
    private final class_1937 world;
    private class_1916 offers;

    public class_3988(class_1937 world) { this.world = world; }

    public class_1937 method_73183() { return world; }

    public class_1916 method_8264() {
        if (offers == null) {
            offers = new class_1916();
            fillOffers(offers);
        }
        return offers;
    }

    /**
     * Empty body here; in Minecraft this method is abstract.
     */
    protected void fillOffers(class_1916 offers) {}
}
