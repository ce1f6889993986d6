/*
 * Abstract application component whose single override narrows retainedComponentBuilder to this
 * module's builder.
 */
package app.di;

/**
 * The application component's base: BaseMainComponent's interfaces plus the members AppComponent
 * implements.
 */
public abstract class SingletonComponent extends BaseMainComponent {
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();
}
