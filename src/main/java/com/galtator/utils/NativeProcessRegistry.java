/*
 * Runs a native command as a child process, polls it against a caller deadline, and lets groups of
 * such processes be cancelled together. run builds the instance, which launches the process and
 * registers it with every CancelScope on the calling thread's scope chain. awaitResult then starts
 * two daemon readers: the stdout reader splits output into lines for the callback, and the stderr
 * reader keeps a bounded tail for error messages. Scopes form a per-thread stack through
 * currentScope, and tagged scopes are indexed in scopesByTag so cancelTag can kill their processes
 * from any thread.
 */
package com.galtator.utils;

import android.os.SystemClock;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/** One 7z child process plus its stdout line parser and bounded stderr diagnostic tail. */
final class NativeProcessRegistry<T> {
	private static final int MAX_LINE_LENGTH=64*1024;
	private static final int MAX_TAIL_LENGTH=16*1024;
	/**
	 * Two seconds; caps both the share of the deadline held back for cleanup and the wait for the
	 * process and readers after the poll loop.
	 */
	private static final long CLEANUP_TIMEOUT_NANOS=2_000_000_000L;
	private static final AtomicLong PROCESS_COUNTER=new AtomicLong();
	/**
	 * Guarded by its own monitor; an entry is dropped in hasScope once its last retired scope is
	 * removed.
	 */
	private static final Map<String,Set<CancelScope>> scopesByTag=new HashMap<>();
	private static final ThreadLocal<CancelScope> currentScope=new ThreadLocal<>();
	/** Parses one complete stdout line; a non-null return value becomes the result. */
	public interface LineCallback<T>{T onLine(String line);}
	/** Thread-bound scope that cancels the 7z processes launched under it, optionally registered under a tag. */
	public static final class CancelScope implements AutoCloseable{
		private final String tag;
		private final CancelScope parent;
		/**
		 * Holds processes launched under this scope or any nested one; entries are never removed,
		 * so launch checks every process ever added.
		 */
		private final Set<NativeProcessRegistry<?>> processes=new HashSet<>();
		private boolean cancelled;
		private boolean active=true;
		private Runnable onCancel;
		private CancelScope(String tag){
			this.tag=tag;
			// Pushes this scope onto the calling thread's stack; close must run on the same
			// thread, in reverse order of opening, to restore the right parent.
			parent=currentScope.get();
			currentScope.set(this);
			if(tag!=null)synchronized(scopesByTag){
				Set<CancelScope> scopes=scopesByTag.get(tag);
				if(scopes==null){scopes=new HashSet<>();scopesByTag.put(tag,scopes);}
				scopes.add(this);
			}
		}
		private void throwIfCancelled()throws IOException{synchronized(this){if(cancelled)throw new IOException("7z process cancelled before launch");}}
		/**
		 * A process registered after cancelAll is killed at once, covering the gap between the
		 * constructor's cancel check and registration.
		 */
		private void addProcess(NativeProcessRegistry<?> process){synchronized(this){processes.add(process);if(cancelled)process.killProcess();}}
		/**
		 * launch runs this callback once, after the scope has closed and all its processes have
		 * finished, whether or not it was cancelled.
		 */
		public void setOnCancel(Runnable onCancel){synchronized(this){this.onCancel=onCancel;}}
		/**
		 * Setting cancelled first makes later launches under this scope or a nested one fail in
		 * throwIfCancelled.
		 */
		private void cancelAll(){synchronized(this){cancelled=true;for(NativeProcessRegistry<?> process:processes)process.killProcess();}}
		@Override public void close(){
			if(parent==null)currentScope.remove();
			else currentScope.set(parent);
			synchronized(this){active=false;}
			// Lets this and any other closed scope under the tag run its callback and leave the
			// index; a scope with a running process stays until a later call.
			hasScope(tag);
		}
		/** Once closed and all its processes have finished, runs the pending callback and reports true. */
		private synchronized boolean launch(){
			if(active)return false;
			for(NativeProcessRegistry<?> process:processes)if(!process.pollFinished())return false;
			Runnable start=onCancel;
			if(start!=null){
				start.run();
				// Cleared so a second launch call does not run the callback again.
				onCancel=null;
			}
			return true;
		}
	}
	public static CancelScope openScope(String tag){return new CancelScope(tag);}
	static void drainStderr(NativeProcessRegistry<?> registry){registry.readStderr();}
	public static void cancelTag(String tag){
		if(tag==null)return;
		List<CancelScope> cancelled;
		synchronized(scopesByTag){
			Set<CancelScope> scopes=scopesByTag.get(tag);
			cancelled=scopes==null?Collections.emptyList():new ArrayList<>(scopes);
		}
		// Scopes are cancelled after the map lock is released, so the map lock is never held while
		// a scope or process lock is taken.
		for(CancelScope scope:cancelled)scope.cancelAll();
	}
	public static boolean hasScope(String tag){
		List<CancelScope> scopes;
		synchronized(scopesByTag){
			Set<CancelScope> entries=scopesByTag.get(tag);
			scopes=entries==null?Collections.emptyList():new ArrayList<>(entries);
		}
		// Example: two closed scopes under one tag, one with a running process; only the other is
		// removed and the method returns true.
		for(CancelScope scope:scopes)if(scope.launch())synchronized(scopesByTag){
			Set<CancelScope> entries=scopesByTag.get(tag);
			if(entries!=null){entries.remove(scope);if(entries.isEmpty())scopesByTag.remove(tag);}
		}
		synchronized(scopesByTag){return scopesByTag.containsKey(tag);}
	}
	private final Process process;
	private final Thread stdoutThread;
	private final Thread stderrThread;
	private final StringBuilder stderrTail=new StringBuilder();
	private final long deadline;
	private final long killDeadline;
	private IOException streamError;
	private volatile boolean finished;
	private boolean cancelled;
	private final CancelScope scope;
	private T result;
	public static <T> T run(String[] command,String tag,long deadline,LineCallback<T> callback)throws IOException{
		NativeProcessRegistry<T> process=new NativeProcessRegistry<>(command,tag,deadline,callback);
		return process.awaitResult();
	}
	private NativeProcessRegistry(String[] command,String tag,long deadline,LineCallback<T> callback)throws IOException{
		// The deadline is an absolute SystemClock.elapsedRealtimeNanos value.
		if(deadline-SystemClock.elapsedRealtimeNanos()<=0)throw new IOException("7z process deadline expired before launch");
		scope=currentScope.get();
		for(CancelScope current=scope;current!=null;current=current.parent)current.throwIfCancelled();
		this.deadline=deadline;
		// Keep a tenth of the remaining time, at most CLEANUP_TIMEOUT_NANOS, in reserve for cleanup.
		killDeadline=deadline-Math.min(CLEANUP_TIMEOUT_NANOS,Math.max(0L,(deadline-SystemClock.elapsedRealtimeNanos())/10));
		process=Runtime.getRuntime().exec(command);
		long id=PROCESS_COUNTER.incrementAndGet();
		stdoutThread=new Thread(()->readStdout(callback),"sevenz-"+id+"-stdout");
		stderrThread=new Thread(this::readStderr,"sevenz-"+id+"-stderr");
		stdoutThread.setDaemon(true);
		stderrThread.setDaemon(true);
		// Registration happens only after exec succeeds; the reader threads start later, in
		// awaitResult.
		for(CancelScope current=scope;current!=null;current=current.parent)current.addProcess(this);
	}
	private void readStdout(LineCallback<T> callback)
	{pumpStream(process.getInputStream(),callback,false);}
	private void readStderr(){pumpStream(process.getErrorStream(),null,true);}private void pumpStream(InputStream stream,LineCallback<T> callback,boolean appendTail){
try(InputStreamReader reader=new InputStreamReader(stream)){
StringBuilder line=new StringBuilder();
int value;
int previous=-1;
// CR, LF and the first backspace of a run each end a line, so native progress frames cannot fill a line buffer.
while((value=reader.read())!=-1){
// stderr mode keeps every character, including line breaks, and delivers no lines.
if(appendTail)appendStderr((char)value);
else if(value=='\r'||value=='\n'||(value=='\b'&&previous!='\b')){
deliverLine(line.toString(),callback);
line.setLength(0);
}else if(value!='\b'){
// A line may hold exactly MAX_LINE_LENGTH characters; one more throws, and the catch below records
// it as streamError.
if(line.length()>=MAX_LINE_LENGTH)throw new IOException("7z stdout line exceeds limit");
line.append((char)value);
}
previous=value;
}
if(!appendTail&&line.length()>0)deliverLine(line.toString(),callback);
}catch(Exception ex){
synchronized(this){
if(!cancelled&&streamError==null)streamError=new IOException("7z stream consumer failed",ex);
}
}
}
private void deliverLine(String line,LineCallback<T> callback){
if(callback==null)return;
T value=callback.onLine(line);
// The last non-null value wins; awaitResult reads it only after isAlive reports the reader dead,
// which makes the write visible.
if(value!=null)result=value;
}
private synchronized void appendStderr(char value){
// At 16384 characters the oldest 8192 are dropped before appending, so the tail never exceeds
// MAX_TAIL_LENGTH.
if(stderrTail.length()==MAX_TAIL_LENGTH)stderrTail.delete(0,MAX_TAIL_LENGTH/2);
stderrTail.append(value);
}
private synchronized String getStderrTail(){return stderrTail.toString();}
private boolean pollFinished(){
synchronized(this){
if(finished)return true;
try{
process.exitValue();
finished=!stdoutThread.isAlive()&&!stderrThread.isAlive();
return finished;
}catch(IllegalThreadStateException exitedNotYet){return false;}
}
}
private synchronized void killProcess(){
// A finished process is neither destroyed nor marked cancelled.
if(!finished){
cancelled=true;
process.destroy();
}
}
private T awaitResult()throws IOException{
stdoutThread.start();
stderrThread.start();
IOException failure=null;
boolean interrupted=false;
int cleanupExitCode;
try{
// Closing stdin gives the child end of input at once.
process.getOutputStream().close();
while(true){
int exitCode;
try{
exitCode=process.exitValue();
}catch(IllegalThreadStateException running){
exitCode=Integer.MIN_VALUE;
}
// Failure preempts clean exit: a writer can win a race and record failure after exitValue appears ready.
IOException callbackFailure;
boolean callbackCancelled;
synchronized(this){
callbackCancelled=cancelled;
callbackFailure=streamError;
}
if(callbackCancelled){
failure=new IOException("7z process cancelled");
break;
}
if(callbackFailure!=null){
failure=callbackFailure;
break;
}
if(killDeadline-SystemClock.elapsedRealtimeNanos()<=0){
failure=new IOException("7z process deadline expired");
break;
}
// Clean exit requires both readers to be done, so no output is lost.
if(exitCode!=Integer.MIN_VALUE&&!stdoutThread.isAlive()&&!stderrThread.isAlive())break;
Thread.sleep(10L);
}
}catch(IOException ex){
failure=ex;
}catch(InterruptedException ex){
interrupted=true;
failure=new IOException("7z process interrupted",ex);
}finally{
// A normal exit skips destroy; every failure path kills the child before the cleanup wait.
if(failure!=null)process.destroy();
// Wait at most CLEANUP_TIMEOUT_NANOS for the process and its readers, never past the caller deadline.
long cleanupDeadline=Math.min(deadline,SystemClock.elapsedRealtimeNanos()+CLEANUP_TIMEOUT_NANOS);
while(true){
try{
cleanupExitCode=process.exitValue();
}catch(IllegalThreadStateException running){
cleanupExitCode=Integer.MIN_VALUE;
}
if(cleanupExitCode!=Integer.MIN_VALUE&&!stdoutThread.isAlive()&&!stderrThread.isAlive())break;
if(cleanupDeadline-SystemClock.elapsedRealtimeNanos()>0){
try{
Thread.sleep(10L);continue;
}catch(InterruptedException repeatedInterrupt){
// An interrupt during cleanup is remembered and the child destroyed again, but the wait still runs
// to cleanupDeadline.
interrupted=true;process.destroy();continue;
}
}
IOException incomplete=new IOException("7z process cleanup incomplete: exit="+cleanupExitCode+", stdout="+stdoutThread.isAlive()+", stderr="+stderrThread.isAlive());
if(failure==null)failure=incomplete;
else failure.addSuppressed(incomplete);
break;
}
synchronized(this){
finished=cleanupExitCode!=Integer.MIN_VALUE&&!stdoutThread.isAlive()&&!stderrThread.isAlive();
}
if(interrupted)Thread.currentThread().interrupt();
}
// If the process or a reader is still alive, failure always holds the incomplete error here, and a
// different exception type is thrown.
if(!finished)throw new SevenZUtils.InstallCleanupIncomplete("7z process cleanup incomplete",failure);
if(failure==null&&cleanupExitCode!=0)failure=new IOException("7z process exited with code "+cleanupExitCode);
// The stderr tail is appended to every failure message.
if(failure!=null)throw new IOException(failure.getMessage()+"; stderr tail: "+getStderrTail(),failure);
// Null when no stdout line produced a non-null value.
return result;
}}
