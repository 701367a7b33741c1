// Stand-in for the Google Mobile Ads SDK's dependency-graph types that the app bundled (not served
// by any registry): the components' bases and modules and the types their providers hand out.
// Plain: no component is ever built.
package unnamed;

interface Creator<T> {
}

class AdViewComponent {
}

class AdModule {
}

class ViewModule2 {
}

class ConfigModule {
}

abstract class AbstractAdComponent {
}

abstract class BaseComponent {
}
