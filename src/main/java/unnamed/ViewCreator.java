/*
 * Creator of AdViewComponent; subclasses build the holder from three modules.
 */
package unnamed;

public abstract class ViewCreator implements Creator<AdViewComponent> {
    public abstract AbstractAdComponent createHolder(AdModule adModule, AdViewModule viewModule, ConfigModule configModule);
}
