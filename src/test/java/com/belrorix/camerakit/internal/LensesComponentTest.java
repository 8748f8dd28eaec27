package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;

/** The rules the lenses graph is built and read by. */
public class LensesComponentTest {
    private final List<Object> reported = new ArrayList<>();
    private final EventReporter reporter = reported::add;

    /** A parent kit component whose every provider gives a new value on each get. */
    private CameraKitComponent parent() throws IllegalAccessException {
        CameraKitComponent parent = new CameraKitComponent(Object::new, Object::new);
        for (Field field : CameraKitComponent.class.getFields()) {
            if (field.getType() == GraphProvider.class && field.get(parent) == null) {
                field.set(parent, (GraphProvider) Object::new);
            }
        }
        parent.sharedServiceProvider = () -> new SharedService() { };
        parent.eventReporterProvider = () -> reporter;
        return parent;
    }

    private LensesComponentImpl graph(ParentComponent parent, RxObservable stateStream) {
        return new LensesComponentImpl(parent, RxObservable.e("source"), stateStream, RxObservable.e("update"),
                new RxSingle() {
                    @Override
                    public void c(RxObserver observer) {
                        observer.a("result");
                    }
                }, Boolean.TRUE, null, new AtomicReference<>("ref"));
    }

    @Test
    public void partsAreMadeOnceWhileParentLookupsAskTheParentEachTime() throws Exception {
        LensesComponentImpl graph = graph(parent(), RxObservable.e("state"));
        assertSame(graph.getPrefetcher(), graph.getPrefetcher());
        assertSame(graph.getCarousel(), graph.getCarousel());
        assertNotSame(graph.getSharedService(), graph.getSharedService());
    }

    @Test
    public void requiredInputsAreCheckedAtConstructionAndTheParentTypeOnlyOnLookup() throws Exception {
        try {
            graph(parent(), null);
            fail("a null state stream");
        } catch (NullPointerException expected) {
            assertEquals("instance cannot be null", expected.getMessage());
        }
        LensesComponentImpl graph = graph(new ParentComponent() { }, RxObservable.e("state"));
        try {
            graph.getSharedService();
            fail("a parent that is not a CameraKitComponent");
        } catch (ClassCastException expected) {
        }
    }

    @Test
    public void sessionStateIsTheParentsEventReporterAndMayNotBeNull() throws Exception {
        CameraKitComponent parent = parent();
        LensesComponentImpl graph = graph(parent, RxObservable.e("state"));
        assertSame(reporter, graph.sessionStateProvider.get());
        parent.eventReporterProvider = () -> null;
        try {
            new SessionStateProvider(graph).get();
            fail("a null event reporter");
        } catch (NullPointerException expected) {
            assertEquals("Cannot return null from a non-@Nullable @Provides method", expected.getMessage());
        }
    }

    @Test
    public void pluginSetsKeepTheirOrderAndTheCycleDelegatesAreBound() throws Exception {
        LensesComponentImpl graph = graph(parent(), RxObservable.e("state"));
        List<String> names = new ArrayList<>();
        for (Object plugin : (Set) graph.sessionPlugins.get()) {
            names.add(((LensesPart) plugin).name);
        }
        assertEquals(List.of("SessionPlugin", "StoragePlugin", "NetworkPlugin"), names);
        // The pipeline got both delegates while they were empty; they now reach the processor and
        // the dispatcher, which is built from the session that holds the pipeline.
        LensesPart session = (LensesPart) graph.lensSessionProvider.get();
        LensesPart pipeline = (LensesPart) session.inputs.get(2);
        assertEquals("LensProcessor", ((LensesPart) ((GraphProvider) pipeline.inputs.get(0)).get()).name);
        LensesPart dispatcher = (LensesPart) ((GraphProvider) pipeline.inputs.get(1)).get();
        assertEquals("LensDispatcher", dispatcher.name);
        assertSame(session, dispatcher.inputs.get(2));
        assertTrue(((Set) ((LensesPart) dispatcher.inputs.get(1)).inputs.get(0)).size() == 2);
    }
}
