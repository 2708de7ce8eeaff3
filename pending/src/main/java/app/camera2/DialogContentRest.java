package app.camera2;

// Kind 2 of DialogContent: the debug screen's TopAppBar (title o2.c_2.a and ContentLambda kind 5).
// Not compiled: o2.c_2.a, the navigator type c.g_2 and ContentLambda's default (ScopedAction) exist nowhere.
final class DialogContentRest {
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 2:
                N.v_2.b(o2.c_2.a, null, null, ComposableLambdaKt.rememberComposableLambda(-1927021352, true, new ContentLambda(5, (c.g_2) content), composer3, 0), 0.0f, null, null, composer3, 3078, 246);
                return Unit.INSTANCE;
        }
    }
}
