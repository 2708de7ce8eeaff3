package app.camera;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.coroutine.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import sync.Semaphore;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Starts one ProbeHostCoroutine per host in the received scope. All of them share the semaphore
 * and the results list.
 */
public final class ForEachLaunchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;
    public final List hosts;
    public final Semaphore semaphore;
    public final CameraConnector cameraConnector;
    public final int port;
    public final CopyOnWriteArrayList results;

    public ForEachLaunchContinuation(List list, Semaphore semaphore, CameraConnector cameraConnector, int i, CopyOnWriteArrayList copyOnWriteArrayList, Continuation continuation) {
        super(2, continuation);
        this.hosts = list;
        this.semaphore = semaphore;
        this.cameraConnector = cameraConnector;
        this.port = i;
        this.results = copyOnWriteArrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ForEachLaunchContinuation forEachLaunchContinuation = (ForEachLaunchContinuation) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke always finishes here and returns Unit.
        forEachLaunchContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ForEachLaunchContinuation forEachLaunchContinuation = new ForEachLaunchContinuation(this.hosts, this.semaphore, this.cameraConnector, this.port, this.results, continuation);
        forEachLaunchContinuation.scope = obj;
        return forEachLaunchContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Iterator it = this.hosts.iterator();
        // Returns as soon as every probe is launched, without waiting for any. An empty list
        // launches nothing.
        while (it.hasNext()) {
            // CopyOnWriteArrayList lets concurrent probes add results without extra locking.
            BuildersKt.launch(coroutineScope, null, null, new ProbeHostCoroutine(this.semaphore, this.cameraConnector, (String) it.next(), this.port, this.results, null), 3);
        }
        return Unit.INSTANCE;
    }
}
