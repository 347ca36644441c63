package rolec;

import static org.junit.Assert.*;

import org.junit.Test;

public class CustomClassLoaderTest{

	@Test
	public void loadsAnAIFromTheClassPath() throws Exception{
		assertTrue(new CustomClassLoader().findClass("rolec.RandomAI").newInstance() instanceof AI);
	}

	@Test
	public void unknownClassGivesNull(){
		assertNull(new CustomClassLoader().findClass("rolec.NoSuchAI"));
	}
}
