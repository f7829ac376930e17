/*
 * A shared no-op callback whose INSTANCE is the click action for the photo avatar when the caller
 * leaves out onPhotoClick; invoke does nothing and returns Unit.
 */
package app.userprofile.components;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class EmptyPhotoClickAction extends Lambda implements Function0 {
   public static final EmptyPhotoClickAction INSTANCE = new EmptyPhotoClickAction();

   @Override
   public Object invoke() {
      run();
      return Unit.INSTANCE;
   }

   public EmptyPhotoClickAction() {
      super(0);
   }

   public final void run() {
   }
}
