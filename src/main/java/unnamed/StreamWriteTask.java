/*
 * Coroutine body that writes text to outputStream as UTF-8 bytes and returns Unit. Its invoke runs
 * that body at once with Unit and ignores its scope and continuation arguments.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * A coroutine block that writes the text to the stream, as UTF-8, and closes it. Kind 1 is the
 * only kind.
 */
public final class StreamWriteTask extends SuspendLambda implements Function2 {
   public final OutputStream outputStream;
   public final String text;
   public final int kind;

   public StreamWriteTask(OutputStream outputStream, String text, Continuation continuation, int kind) {
      super(continuation);
      this.outputStream = outputStream;
      this.text = text;
      this.kind = kind;
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      return invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public Object invokeSuspend(Object result) {
      // Try-with-resources closes the stream even when the write fails. An IOException from either
      // the write or the close is dropped.
      try (OutputStream stream = outputStream) {
         stream.write(text.getBytes(StandardCharsets.UTF_8));
      } catch (IOException ignored) {
         // The caller has already reported the file as saved; there is no screen to tell here.
      }
      return Unit.INSTANCE;
   }
}
