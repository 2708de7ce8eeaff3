package app.focus;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import androidx.collection.MutableScatterSet;
import androidx.lifecycle.ViewModelKt;
import app.activity.BackDispatcher;
import app.autofocus.AutofocusViewModel;
import app.autofocus.PhotoSearchViewModel;
import app.autofocus.Checks;
import app.camera.ActionRerun;
import app.camera.CameraConnector;
import app.camera.MockCameraStarter;
import app.camera.ShutterTrigger;
import app.camera2.CameraSummaryCoroutine;
import app.camera2.WifiViewModel;
import app.capture.CaptureImportance;
import app.capture.CaptureSessionCompat;
import app.capture.CaptureSessions;
import app.collection.NodeVector;
import app.coroutine.CoroutineLauncher;
import app.device.CameraDevice;
import app.flow.CameraStateFlow;
import app.reflect.BoundFunctionReference;
import app.session.SessionController;
import app.ui.ModifierNode;
import app.ui.focus.FocusCoordinator;
import app.ui.focus.FocusEventNode;
import app.ui.focus.FocusEvents;
import app.ui.focus.FocusInvalidator;
import app.ui.focus.FocusPropertiesNode;
import app.ui.focus.FocusState;
import app.ui.focus.FocusTargetNode;
import app.ui.node.DelegatingNode;
import app.ui.node.NodeTraversal;
import app.worker.BackgroundWorker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

/**
 * ActionTask's kinds 0-6: bound references of the library copies (content capture of a View, the host view's
 * focus, back dispatch, the focus owner's traversal over focus nodes), moved aside: they run over library
 * internals (NodeVector, DelegatingNode, FocusTargetNode, ...) that are not in the tree. Not compiled.
 */
final class ActionTaskInternals {
    int kind;
    Object receiver;

    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The importance is set even when no session exists. Callers must accept a null
                // result when the view has no content-capture session.
                View view = (View) this.receiver;
                CaptureImportance.set(view, 1);
                ContentCaptureSession session = CaptureSessions.of(view);
                if (session == null) {
                    return null;
                }
                return new CaptureSessionCompat(session, view);
            }
            case 1: {
                HostView hostView = (HostView) this.receiver;
                // Focus is cleared only when the view or a descendant holds it; otherwise nothing
                // changes.
                if (hostView.isFocused() || hostView.hasFocus()) {
                    hostView.clearFocus();
                }
                return Unit.INSTANCE;
            }
            case 2:
                return ((HostView) this.receiver).provideValue();
            // Kinds 3 and 4 do the same thing.
            case 3:
                ((BackDispatcher) this.receiver).onBackPressed();
                return Unit.INSTANCE;
            case 4:
                ((BackDispatcher) this.receiver).onBackPressed();
                return Unit.INSTANCE;
            case 5: {
                // Applies pending focus invalidations: properties nodes first, then event nodes, then targets.
                FocusInvalidator invalidator = (FocusInvalidator) this.receiver;
                // Three passes share one scan pattern, and their order matters. The properties
                // pass fills targets, and the event pass checks membership in targets to decide
                // whether to defer its event to the target pass.
                MutableScatterSet propertiesNodes = invalidator.focusPropertiesNodes;
                Object[] propertiesElements = propertiesNodes.elements;
                long[] propertiesMetadata = propertiesNodes.metadata;
                // Groups 0 through lastPropertiesGroup are scanned. A metadata array shorter than
                // two words skips the pass entirely.
                int lastPropertiesGroup = propertiesMetadata.length - 2;
                MutableScatterSet targets = invalidator.focusTargets;
                if (lastPropertiesGroup >= 0) {
                    int group = 0;
                    while (true) {
                        // The test below skips a group when the mask comes out as exactly
                        // 0x8080808080808080, written as the signed literal -9187201950435737472L.
                        // Only groups with some qualifying byte are walked slot by slot.
                        long word = propertiesMetadata[group];
                        // A metadata byte below 0x80 marks an occupied slot.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // A group has eight slots, except the last, which has seven. For group
                            // < last, ~(group - last) is non-negative, so the shift yields 0. For
                            // group == last, ~0 >>> 31 is 1. With last = 2, groups 0 and 1 give 8
                            // and group 2 gives 7.
                            int slotCount = 8 - (~(group - lastPropertiesGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((word & 0xffL) < 128L) {
                                    // The element index is group * 8 + slot; group 2, slot 3 reads
                                    // element 19.
                                    ModifierNode propertiesNode = (ModifierNode) (FocusPropertiesNode) propertiesElements[(group << 3) + slot];
                                    ModifierNode node = propertiesNode.node;
                                    // Detached properties nodes contribute no targets; they still
                                    // leave the set at the clear below.
                                    if (node.attached) {
                                        NodeVector pending = null;
                                        // Walks the node itself and its delegates. A focus target
                                        // is collected. A delegating node with the 0x400 kind bit
                                        // continues into its first matching delegate, and every
                                        // further match goes onto pending.
                                        while (node != null) {
                                            if (node instanceof FocusTargetNode) {
                                                targets.add((FocusTargetNode) node);
                                            } else if ((node.kindSet & 0x400) != 0 && node instanceof DelegatingNode) {
                                                ModifierNode delegate = ((DelegatingNode) node).delegate;
                                                int matches = 0;
                                                for (; delegate != null; delegate = delegate.child) {
                                                    if ((delegate.kindSet & 0x400) != 0) {
                                                        if (++matches == 1) {
                                                            node = delegate;
                                                        } else {
                                                            if (pending == null) {
                                                                pending = new NodeVector(new ModifierNode[16]);
                                                            }
                                                            if (node != null) {
                                                                pending.add(node);
                                                                node = null;
                                                            }
                                                            pending.add(delegate);
                                                        }
                                                    }
                                                }
                                                // With exactly one match, the loop continues on that
                                                // delegate without touching pending. With none or
                                                // several, the next node comes from pending.
                                                if (matches == 1) {
                                                    continue;
                                                }
                                            }
                                            node = NodeTraversal.pop(pending);
                                        }
                                        // The descendant walk requires root to still be attached;
                                        // a detach during the first stage makes this throw.
                                        ModifierNode root = propertiesNode.node;
                                        if (!root.attached) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        // Stack-based depth-first walk. When root has no child in
                                        // its own chain, the stack is seeded with its children
                                        // instead.
                                        NodeVector branches = new NodeVector(new ModifierNode[16]);
                                        ModifierNode firstChild = root.child;
                                        if (firstChild == null) {
                                            NodeTraversal.addChildren(branches, root);
                                        } else {
                                            branches.add(firstChild);
                                        }
                                        while (branches.isNotEmpty()) {
                                            ModifierNode branch = (ModifierNode) branches.removeAt(branches.size - 1);
                                            // When this branch's aggregate set lacks the 0x400
                                            // bit, its chain is not scanned and the walk moves on
                                            // to the children that addChildren queues.
                                            if ((branch.aggregateChildKindSet & 0x400) == 0) {
                                                NodeTraversal.addChildren(branches, branch);
                                                continue;
                                            }
                                            // Finds the first node in the chain with the bit,
                                            // collects targets from it and its delegates, then
                                            // breaks. Nodes below that match are never descended
                                            // into, so each branch yields only its nearest
                                            // targets.
                                            for (; branch != null; branch = branch.child) {
                                                if ((branch.kindSet & 0x400) != 0) {
                                                    NodeVector nested = null;
                                                    while (branch != null) {
                                                        if (branch instanceof FocusTargetNode) {
                                                            targets.add((FocusTargetNode) branch);
                                                        } else if ((branch.kindSet & 0x400) != 0 && branch instanceof DelegatingNode) {
                                                            ModifierNode delegate = ((DelegatingNode) branch).delegate;
                                                            int matches = 0;
                                                            for (; delegate != null; delegate = delegate.child) {
                                                                if ((delegate.kindSet & 0x400) != 0) {
                                                                    if (++matches == 1) {
                                                                        branch = delegate;
                                                                    } else {
                                                                        if (nested == null) {
                                                                            nested = new NodeVector(new ModifierNode[16]);
                                                                        }
                                                                        if (branch != null) {
                                                                            nested.add(branch);
                                                                            branch = null;
                                                                        }
                                                                        nested.add(delegate);
                                                                    }
                                                                }
                                                            }
                                                            if (matches == 1) {
                                                                continue;
                                                            }
                                                        }
                                                        branch = NodeTraversal.pop(nested);
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Moves the next slot's metadata byte into the low 8 bits. Only
                                // the low byte is tested, so the sign-extending shift does not
                                // matter.
                                word >>= 8;
                            }
                            // Only the last group has seven slots, so the scan ends after it.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastPropertiesGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Cleared before the event pass. Anything re-added afterwards is caught by the
                // emptiness check at the end.
                propertiesNodes.clear();
                // Second pass: each event node is told its current focus state, unless one of its
                // targets is already queued, in which case the target pass delivers the update.
                MutableScatterSet eventNodes = invalidator.focusEventNodes;
                Object[] eventElements = eventNodes.elements;
                long[] eventMetadata = eventNodes.metadata;
                int lastEventGroup = eventMetadata.length - 2;
                MutableScatterSet invalidatedTargets = invalidator.invalidatedTargets;
                if (lastEventGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = eventMetadata[group];
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - lastEventGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((word & 0xffL) < 128L) {
                                    FocusEventNode eventNode = (FocusEventNode) eventElements[(group << 3) + slot];
                                    ModifierNode eventModifier = (ModifierNode) eventNode;
                                    ModifierNode node = eventModifier.node;
                                    boolean attached = node.attached;
                                    FocusState inactive = FocusState.Inactive;
                                    // A detached event node receives Inactive without any
                                    // traversal.
                                    if (!attached) {
                                        eventNode.onFocusEvent(inactive);
                                    } else {
                                        // multipleTargets turns true on the second target found;
                                        // lastTarget holds the most recent one.
                                        boolean multipleTargets = false;
                                        boolean requiresUpdate = true;
                                        FocusTargetNode lastTarget = null;
                                        NodeVector pending = null;
                                        while (node != null) {
                                            if (node instanceof FocusTargetNode) {
                                                FocusTargetNode target = (FocusTargetNode) node;
                                                if (lastTarget != null) {
                                                    multipleTargets = true;
                                                }
                                                // A target already queued defers this node's event.
                                                // It is recorded in invalidatedTargets so the target
                                                // pass refreshes its event nodes even if its state
                                                // does not change.
                                                if (targets.contains(target)) {
                                                    invalidatedTargets.add(target);
                                                    requiresUpdate = false;
                                                }
                                                lastTarget = target;
                                            } else if ((node.kindSet & 0x400) != 0 && node instanceof DelegatingNode) {
                                                ModifierNode delegate = ((DelegatingNode) node).delegate;
                                                int matches = 0;
                                                for (; delegate != null; delegate = delegate.child) {
                                                    if ((delegate.kindSet & 0x400) != 0) {
                                                        if (++matches == 1) {
                                                            node = delegate;
                                                        } else {
                                                            if (pending == null) {
                                                                pending = new NodeVector(new ModifierNode[16]);
                                                            }
                                                            if (node != null) {
                                                                pending.add(node);
                                                                node = null;
                                                            }
                                                            pending.add(delegate);
                                                        }
                                                    }
                                                }
                                                if (matches == 1) {
                                                    continue;
                                                }
                                            }
                                            node = NodeTraversal.pop(pending);
                                        }
                                        // Same nearest-target descendant walk as the properties
                                        // pass, feeding the same flags and lastTarget.
                                        ModifierNode root = eventModifier.node;
                                        if (!root.attached) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        NodeVector branches = new NodeVector(new ModifierNode[16]);
                                        ModifierNode firstChild = root.child;
                                        if (firstChild == null) {
                                            NodeTraversal.addChildren(branches, root);
                                        } else {
                                            branches.add(firstChild);
                                        }
                                        while (branches.isNotEmpty()) {
                                            ModifierNode branch = (ModifierNode) branches.removeAt(branches.size - 1);
                                            if ((branch.aggregateChildKindSet & 0x400) == 0) {
                                                NodeTraversal.addChildren(branches, branch);
                                            } else {
                                                for (; branch != null; branch = branch.child) {
                                                    if ((branch.kindSet & 0x400) != 0) {
                                                        NodeVector nested = null;
                                                        while (branch != null) {
                                                            if (branch instanceof FocusTargetNode) {
                                                                FocusTargetNode target = (FocusTargetNode) branch;
                                                                if (lastTarget != null) {
                                                                    multipleTargets = true;
                                                                }
                                                                if (targets.contains(target)) {
                                                                    invalidatedTargets.add(target);
                                                                    requiresUpdate = false;
                                                                }
                                                                lastTarget = target;
                                                            } else if ((branch.kindSet & 0x400) != 0 && branch instanceof DelegatingNode) {
                                                                ModifierNode delegate = ((DelegatingNode) branch).delegate;
                                                                int matches = 0;
                                                                for (; delegate != null; delegate = delegate.child) {
                                                                    if ((delegate.kindSet & 0x400) != 0) {
                                                                        if (++matches == 1) {
                                                                            branch = delegate;
                                                                        } else {
                                                                            if (nested == null) {
                                                                                nested = new NodeVector(new ModifierNode[16]);
                                                                            }
                                                                            if (branch != null) {
                                                                                nested.add(branch);
                                                                                branch = null;
                                                                            }
                                                                            nested.add(delegate);
                                                                        }
                                                                    }
                                                                }
                                                                if (matches == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            branch = NodeTraversal.pop(nested);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        // The state sent is the aggregate for two or more targets,
                                        // the single target's state for one, and Inactive for
                                        // none.
                                        if (requiresUpdate) {
                                            eventNode.onFocusEvent(multipleTargets ? FocusEvents.aggregatedState(eventNode) : lastTarget != null ? lastTarget.getFocusState() : inactive);
                                        }
                                    }
                                }
                                word >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastEventGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Cleared before the target pass, for the same end-of-pass check.
                eventNodes.clear();
                Object[] targetElements = targets.elements;
                long[] targetMetadata = targets.metadata;
                int lastTargetGroup = targetMetadata.length - 2;
                if (lastTargetGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = targetMetadata[group];
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - lastTargetGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((word & 0xffL) < 128L) {
                                    FocusTargetNode target = (FocusTargetNode) targetElements[(group << 3) + slot];
                                    // Detached targets are skipped but still removed by the clear
                                    // below.
                                    if (target.attached) {
                                        FocusState previousState = target.getFocusState();
                                        target.invalidateFocus();
                                        // Event nodes are refreshed when invalidation changed the
                                        // state, or when the event pass deferred to this target.
                                        // An unchanged, undeferred target notifies nothing.
                                        if (previousState != target.getFocusState() || invalidatedTargets.contains(target)) {
                                            FocusEvents.refreshEventNodes(target);
                                        }
                                    }
                                }
                                word >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastTargetGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // invalidatedTargets is cleared together with targets because its entries only
                // matter during this pass.
                targets.clear();
                invalidatedTargets.clear();
                // Runs only after all three sets are cleared. Anything it queues fails the checks
                // below.
                invalidator.onInvalidated.invoke();
                // Each set must be empty now. A leftover entry is reported as unprocessed, with
                // properties checked first, then events, then targets.
                if (!propertiesNodes.isEmpty()) {
                    Checks.throwIllegalState("Unprocessed FocusProperties nodes");
                    throw null;
                } else if (!eventNodes.isEmpty()) {
                    Checks.throwIllegalState("Unprocessed FocusEvent nodes");
                    throw null;
                } else if (!targets.isEmpty()) {
                    Checks.throwIllegalState("Unprocessed FocusTarget nodes");
                    throw null;
                } else {
                    return Unit.INSTANCE;
                }
            }
            case 6: {
                FocusCoordinator coordinator = (FocusCoordinator) this.receiver;
                // onInactive runs only when the root target is Inactive; any other state does
                // nothing.
                if (coordinator.rootTarget.getFocusState() == FocusState.Inactive) {
                    coordinator.onInactive.invoke();
                }
                return Unit.INSTANCE;
            }
        }
        throw new IllegalStateException("Unknown kind " + this.kind);
    }
}
