/*
 * Reads every public field of SocketStatus as a static value and fails with the name of the first
 * field whose value repeats an earlier one.
 */
package com.zaldarix.model;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;

import org.junit.Test;

public class SocketStatusTest {

	@Test
	public void codesAreUnique() throws Exception {
		HashSet<Object> codes = new HashSet<>();
		for (Field field : SocketStatus.class.getFields()) {
			assertTrue(field.getName(), codes.add(field.get(null)));
		}
	}
}
