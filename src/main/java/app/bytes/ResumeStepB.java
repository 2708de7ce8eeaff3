/*
 * Holds the locals of a suspended PtpIpCamera.downloadLargestJpeg$app call, including offset,
 * length and a ByteArrayOutputStream that keeps the bytes collected so far. On resume it re-enters
 * that method with itself.
 */
package app.bytes;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.ByteArrayOutputStream;

/**
 * Suspension state for PtpIpCamera.downloadLargestJpeg.
 */
public final class ResumeStepB extends ContinuationImpl {
      public PtpIpCamera camera;
      public long length;
      public long offset;
      public ByteArrayOutputStream frameBuffer;
      public Object result;
      public int label;
      public final PtpIpCamera owner;

      public ResumeStepB(PtpIpCamera owner, ContinuationImpl completion) {
         super(completion);
         this.owner = owner;
      }

      @Override
      public final Object invokeSuspend(Object result) {
         this.result = result;
         // The sign bit on label tells the re-entered method, by Kotlin continuation convention,
         // that this is its resumed state.
         this.label |= Integer.MIN_VALUE;
         return this.owner.downloadLargestJpeg$app(0L, this);
      }
   }
