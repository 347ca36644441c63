/*
 * Checks that findClass loads a class on the class path as an AI instance, and throws
 * ClassNotFoundException for an unknown name.
 */
package rolec;

import static org.junit.Assert.*;

import org.junit.Test;

public class CustomClassLoaderTest{

	@Test
	public void loadsAnAIFromTheClassPath() throws Exception{
		assertTrue(new CustomClassLoader().findClass("rolec.RandomAI").newInstance() instanceof AI);
	}

	@Test(expected = ClassNotFoundException.class)
	public void unknownClassIsNotFound() throws Exception{
		new CustomClassLoader().findClass("rolec.NoSuchAI");
	}
}
