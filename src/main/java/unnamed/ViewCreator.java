package unnamed;

public abstract class ViewCreator implements Creator<AdViewComponent> {
    /**
     * Subclasses build the component from the three supplied modules.
     */
    public abstract AbstractAdComponent createHolder(AdModule adModule, ViewModule2 module2, ConfigModule configModule);
}
