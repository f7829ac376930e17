package app.input;

import node.NodeBehavior;

/**
 * Node behavior that routes key events, with a preview pass and a regular pass.
 */
public interface KeyEventHandler extends NodeBehavior {
    /**
     * Passes a key event to this node's key handler and returns its result.
     */
    boolean handleKeyEvent(DraveToUseCase keyEvent);

    /**
     * Passes a key event to this node's preview handler and returns its result.
     */
    boolean handlePreviewKeyEvent(DraveToUseCase keyEvent);
}
