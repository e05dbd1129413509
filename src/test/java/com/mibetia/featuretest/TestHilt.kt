/*
 * Builds Hilt-shaped application, activity, fragment, view and view-model components as JDK
 * dynamic proxies, so module screens run without a generated component. install stores the
 * injector interfaces, view-model makers and inject callback in the TestHilt object, where every
 * later component reads them. It must therefore run before the activity and its fragments are
 * created, and it replaces any earlier install. The activity component hands out fragment and view
 * builders, whose built components implement the stored injector interfaces and pass each
 * single-argument inject call to the callback. The fragment component also supplies Hilt's
 * internal view-model factory, whose view-model component maps class names to the stored makers.
 */
package com.mibetia.featuretest

import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import org.robolectric.RuntimeEnvironment
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import javax.inject.Provider

/**
 * Hilt component of the module tests, which run a module's screens without the app (and so without
 * the app's Dagger component): a Hilt-shaped activity/fragment/view-model component built from
 * dynamic proxies. A test names the X_GeneratedInjector interfaces its fragments cast to, how each
 * fragment is injected (through the committed X_MembersInjector) and how its view models are made
 * (through the committed _Factory).
 */
object TestHilt {
    /**
     * Shared by all components and read when they are built or called, not copied at install.
     */
    private var injectorTypes: List<Class<*>> = emptyList()
    private var inject: (Any) -> Unit = {}
    private var viewModels: Map<Class<out ViewModel>, (SavedStateHandle) -> ViewModel> = emptyMap()
    private var entryPoints: Map<Class<*>, Any> = emptyMap()

    fun install(
        injectors: List<Class<*>>,
        viewModels: Map<Class<out ViewModel>, (SavedStateHandle) -> ViewModel> = emptyMap(),
        inject: (Any) -> Unit = {},
    ) {
        // Each install replaces all three settings; nothing from an earlier install remains.
        this.injectorTypes = injectors
        this.viewModels = viewModels
        this.inject = inject
    }

    /** Entry points the application answers (EntryPointAccessors.fromApplication). */
    fun installApplicationEntryPoints(entryPoints: Map<Class<*>, Any>) {
        this.entryPoints = entryPoints
    }

    internal fun applicationComponent(): Any {
        // Besides GeneratedComponent and the fragment get-context fix entry point, the proxy
        // implements every installed entry-point interface so Hilt's casts to them succeed.
        val types = arrayOf<Class<*>>(
            GeneratedComponent::class.java, FragmentGetContextFix.FragmentGetContextFixEntryPoint::class.java,
        ) + entryPoints.keys.toTypedArray()
        // Other calls go to the first installed entry point implementing the method's interface;
        // first throws when none does, and null args become an empty array.
        return Proxy.newProxyInstance(javaClass.classLoader, types) { proxy, m, args ->
            when {
                m.declaringClass == Any::class.java -> objectMethod(proxy, m.name, args)
                // Answers the fix's flag query with an empty set.
                m.name == "getDisableFragmentGetContextFix" -> emptySet<Boolean>()
                else -> entryPoints.values.first { m.declaringClass.isInstance(it) }.let { m.invoke(it, *(args ?: emptyArray())) }
            }
        }
    }

    /**
     * A new fragment or view builder is made on each call; any other method answers null.
     */
    internal fun activityComponent(): Any =
        Proxy.newProxyInstance(
            javaClass.classLoader,
            arrayOf(
                FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java,
                ViewComponentManager.ViewComponentBuilderEntryPoint::class.java, GeneratedComponent::class.java,
            ),
        ) { proxy, m, args ->
            when {
                m.declaringClass == Any::class.java -> objectMethod(proxy, m.name, args)
                m.name == "fragmentComponentBuilder" -> fragmentBuilder()
                m.name == "viewComponentBuilder" -> viewBuilder()
                else -> null
            }
        }

    /** Hilt views (e.g. the outcome buttons) get their members through the same inject callback. */
    private fun viewBuilder(): ViewComponentBuilder {
        // The lateinit builder lets the "view" setter return the same proxy, so chained builder
        // calls end on build.
        lateinit var builder: ViewComponentBuilder
        builder = proxy(ViewComponentBuilder::class.java) { name, _ ->
            when (name) {
                "view" -> builder
                "build" -> Proxy.newProxyInstance(
                    javaClass.classLoader,
                    arrayOf<Class<*>>(ViewComponent::class.java, GeneratedComponent::class.java) + injectorTypes.toTypedArray(),
                ) { proxy, m, args ->
                    when {
                        m.declaringClass == Any::class.java -> objectMethod(proxy, m.name, args)
                        // The built view component implements the injector interfaces too, so a
                        // Hilt view's cast succeeds, and its one-argument inject goes to the
                        // callback.
                        m.name.startsWith("inject") && args?.size == 1 -> { inject(args[0]!!); null }
                        else -> null
                    }
                }
                else -> null
            }
        }
        return builder
    }

    /**
     * Same pattern as viewBuilder: "fragment" returns the builder and build makes a fresh fragment
     * component.
     */
    private fun fragmentBuilder(): FragmentComponentBuilder {
        lateinit var builder: FragmentComponentBuilder
        builder = proxy(FragmentComponentBuilder::class.java) { name, _ ->
            when (name) {
                "fragment" -> builder
                "build" -> fragmentComponent()
                else -> null
            }
        }
        return builder
    }

    private fun fragmentComponent(): FragmentComponent {
        // FragmentEntryPoint lets Hilt ask this component for its view-model factory; the injector
        // interfaces let each fragment's cast to its generated injector succeed.
        val types = arrayOf<Class<*>>(
            FragmentComponent::class.java, GeneratedComponent::class.java,
            DefaultViewModelFactories.FragmentEntryPoint::class.java,
        ) + injectorTypes.toTypedArray()
        return Proxy.newProxyInstance(javaClass.classLoader, types) { proxy, m, args ->
            when {
                m.declaringClass == Any::class.java -> objectMethod(proxy, m.name, args)
                m.name == "getHiltInternalFactoryFactory" -> internalFactoryFactory()
                // Only single-argument inject methods reach the callback; others answer null.
                m.name.startsWith("inject") && args?.size == 1 -> { inject(args[0]); null }
                else -> null
            }
        } as FragmentComponent
    }

    /**
     * Passes the names of the installed view-model classes as the keys Hilt may build, together
     * with a fresh view-model builder.
     */
    private fun internalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            RuntimeEnvironment.getApplication(),
            viewModels.keys.map { it.name }.toSet(),
            viewModelBuilder(),
        )

    private fun viewModelBuilder(): ViewModelComponentBuilder {
        // Holds the handle Hilt passes to savedStateHandle; build falls back to a new empty
        // SavedStateHandle when none was set.
        var handle: SavedStateHandle? = null
        lateinit var builder: ViewModelComponentBuilder
        builder = proxy(ViewModelComponentBuilder::class.java) { name, args ->
            when (name) {
                "savedStateHandle" -> { handle = args!![0] as SavedStateHandle; builder }
                "build" -> viewModelComponent(handle ?: SavedStateHandle())
                else -> null
            }
        }
        return builder
    }

    private fun viewModelComponent(handle: SavedStateHandle): ViewModelComponent {
        // Keys are class names; each Provider get calls the maker again with the handle, so every
        // get gives a new view model.
        val map: Map<String, Provider<ViewModel>> =
            viewModels.entries.associate { (k, make) -> k.name to Provider { make(handle) } }
        val types = arrayOf<Class<*>>(
            ViewModelComponent::class.java, GeneratedComponent::class.java,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java,
        )
        return Proxy.newProxyInstance(javaClass.classLoader, types) { proxy, m, args ->
            when {
                m.declaringClass == Any::class.java -> objectMethod(proxy, m.name, args)
                m.name == "getHiltViewModelMap" -> map
                else -> null
            }
        } as ViewModelComponent
    }

    /**
     * Adds GeneratedComponent to the given type, handles Object methods, and routes every other
     * call by name and arguments to answer.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type, GeneratedComponent::class.java)) { proxy, m, args ->
            if (m.declaringClass == Any::class.java) objectMethod(proxy, m.name, args) else answer(m.name, args)
        } as T

    /**
     * Equality is identity and the hash is the identity hash; toString, the remaining Object
     * method a proxy forwards, gets a fixed label.
     */
    private fun objectMethod(proxy: Any, name: String, args: Array<Any?>?): Any? = when (name) {
        "equals" -> proxy === args!![0]
        "hashCode" -> System.identityHashCode(proxy)
        else -> "TestHilt component"
    }
}

/** Host activity for the module's Hilt fragments (an @AndroidEntryPoint activity's stand-in). */
class HiltTestActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    /**
     * Made once per activity instance; a recreated activity gets a new component.
     */
    private val component by lazy { TestHilt.activityComponent() }

    override fun generatedComponent(): Any = component

    override fun onCreate(savedInstanceState: Bundle?) {
        // The Material Components theme is applied before super.onCreate, ahead of any view
        // inflation.
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }
}

/** Application whose component answers the entry points a test installed (EntryPointAccessors). */
class HiltTestApplication : Application(), GeneratedComponentManager<Any> {
    /**
     * A new component is made on each call, so it reflects the entry points installed at that
     * moment.
     */
    override fun generatedComponent(): Any = TestHilt.applicationComponent()
}
