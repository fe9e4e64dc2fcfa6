/*
 * Checked exception that records the operation, step and command in which a failure happened,
 * along with a message and the underlying exception as its cause.
 */
package com.oblevex.justinmobile.obscured;

public class OperationException extends Exception {
	private static final long serialVersionUID = 4362053831847081229L;

	private Operation operation;
	private Step step;
	private Command command;

	public OperationException(Operation operation, 
			Step step,
			Exception exception,
			String message,
			Command command) {
		super(message, exception);
		this.operation = operation;
		this.step = step;
		this.command = command;
	}

	@SuppressWarnings("unchecked")
	public <C extends Command> C getCommand() {
		return (C) command;
	}

	public Operation getOperation() {
		return operation;
	}
	
	public Step getStep() {
		return step;
	}
	
}
