/*
 * Receives platform drag events for a view and routes them into a tree of drag-and-drop nodes
 * under rootNode. Each event is wrapped once, then handled by action: start traverses the tree
 * with a visitor that records acceptance and then notifies each node in interestedNodes, location,
 * drop, enter and exit go straight to the root, and end traverses the tree again and then empties
 * interestedNodes. The dispatcher modifier is constructed with this listener as its manager.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

public final class DragListener implements View.OnDragListener, DragAndDropManager {
    public final DragAndDropNode rootNode;
    public final NodeSet interestedNodes;
    public final DragAndDropModifier dispatcher;

    public DragListener() {
        DragAndDropNode root = new DragAndDropNode();
        // The root node starts with a zero size.
        root.size = 0L;
        this.rootNode = root;
        this.interestedNodes = new NodeSet(0);
        this.dispatcher = new DragAndDropModifier(this);
    }

    @Override
    public final boolean onDrag(View rootView, DragEvent event) {
        EventWrapper wrapped = new EventWrapper(13, event);
        int action = event.getAction();
        TraversalAction continueTraversal = TraversalAction.ContinueTraversal;
        NodeSet interestedNodes = this.interestedNodes;
        DragAndDropNode rootNode = this.rootNode;
        // Cases follow the DragEvent action constants.
        switch (action) {
            // The visitor writes into accepted; descendants are visited only when visiting the
            // root itself returns ContinueTraversal. The flag returned here tells the platform
            // whether this view wants the rest of the drag's events.
            case 1: {
                BooleanHolder accepted = new BooleanHolder();
                TraversalVisitor visitor = new TraversalVisitor(wrapped, rootNode, accepted);
                if (visitor.visit(rootNode) == continueTraversal) {
                    TreeTraversal.traverseDescendants(rootNode, visitor);
                }
                boolean result = accepted.value;
                interestedNodes.getClass();
                // Every node in interestedNodes gets onStarted only after the whole traversal has
                // finished.
                NodeSetIterator iterator = new NodeSetIterator(interestedNodes);
                while (iterator.hasNext()) {
                    ((DragAndDropNode) iterator.next()).onStarted();
                }
                return result;
            }
            case 2:
                rootNode.onMoved(wrapped);
                return false;
            case 3:
                // Drop is the only action besides start whose return value comes from the nodes;
                // here it is whatever the root reports for the drop.
                return rootNode.onDrop();
            case 4: {
                // End uses a separate visitor built from the wrapped event, again entering
                // descendants only if the root asks to continue.
                TraversalVisitor visitor = new TraversalVisitor(8, wrapped);
                if (visitor.visit(rootNode) == continueTraversal) {
                    TreeTraversal.traverseDescendants(rootNode, visitor);
                }
                // Emptied after the end traversal so the next drag starts with no interested
                // nodes.
                interestedNodes.clear();
                return false;
            }
            case 5:
                rootNode.onEntered();
                return false;
            case 6:
                rootNode.onExited();
                return false;
            // Any other action is ignored and reported as unhandled.
            default:
                return false;
        }
    }
}
