package com.melletor.mgp.bpt.dto.bet.system.sviluppo;

import com.melletor.mgp.bpt.dto.bet.system.ComputableOutcome;
import com.melletor.mgp.bpt.dto.bet.system.SystemBetConstants;
import com.melletor.mgp.bpt.dto.bet.system.SystemOutcome;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This class generates all possible combinations of a list of attributes
 * according to the given number of elements to choose.
 * 
 * e.g.
 * 
 * if the attributes are { 1, 2 } and we want to choose all possible combinations 
 * of 1 element the result set will be { 1 },{ 2 }
 */
public class CombinationGenerator {

    public static final boolean ACTIVE_EVENT = true;
    /**
     * Massimo numero di colonne per cui generare automaticamente i righi possibili.
     */
	private static int MAX_NUM_COLONNE = 30;

	/**
	 * Cache from n to r to grid, holding only grids of at most 2000 rows.
	 */
	private static HashMap<Integer, HashMap<Integer, boolean[][]>> map = new HashMap<Integer, HashMap<Integer,boolean[][]>>(MAX_NUM_COLONNE, 10);

	/**
	 * genera i righi partendo da righi fino a MAX_NUM_COLONNE
	 * 
	 * @see #MAX_NUM_COLONNE
	 */
    protected static synchronized void init() {

        // Filled once, on the first getGrids call; later calls reuse it.
        if ( !map.isEmpty() ) {
            return;
        }

        System.out.println("Starting CombinationGenerator ...");

        for( int i = 1; i<= MAX_NUM_COLONNE; i++) {
			map.put(i, new HashMap<Integer, boolean[][]>(1, MAX_NUM_COLONNE));

			// r runs from 1 to n, so r = 0 is never cached.
			for (int j = 1 ; j <= i; j++) {
				boolean grid[][] = new CombinationGenerator(i, j).getGrid();
				// Oversized grids are not stored. C(30,15) = 155117520 is left out, while C(10,5)
				// = 252 is kept.
				if (grid != null) {

                    if ( debug ) {
    					System.out.println("Computing combinationGenerator n " + i + " k " + j);
                        System.out.println(" (Rows number " + grid.length + ")");
                    }
					map.get(i).put(j, grid);
				}
			}
		}

        System.out.println("CombinationGenerator computed!" );
	}
	
	/**
	 * restituisce i righi precalcolati per n colonne e r elementi scelti
	 * @param n
	 * @param r
	 * @return
	 */
	public static boolean[][] getGrids(int n, int r) {
		
		// inizializza prima di ogni utilizzo
		init();

		// Returns the shared cached arrays; changing them changes every later result. Unknown n or
		// r gives null.
		HashMap <Integer, boolean [][]> mapByR = map.get(n);

		boolean[][] grid = null;

		if ( mapByR != null ) {
			grid = mapByR.get(r);
		}

		return grid;
	}


	/**
	 * vedi ampliaCombinazioni
	 * 
	 * @param args
	 */
	public static void main( String[] args ) {

		int low = 0;

		// The pre-increments fill ml with 0 through 10, the consecutive game keys
		// ampliaCombinazioni expects.
		int[]  ml = { low, ++low, ++low, ++low, ++low, ++low, ++low, ++low, ++low, ++low, ++low };
		HashMap<Integer, List<ComputableOutcome>> outcomesByGameCode = new HashMap<Integer, List<ComputableOutcome>>();

		/*** counter for giving codes */
		int c = 0;

		/*** simulating input for ampliaCombinazioni */
		for ( int i : ml ) {

			SystemOutcome SystemOutcome1 = new SystemOutcome();
			SystemOutcome1.setOutcomeCode( c++ );


			SystemOutcome SystemOutcome2 = new SystemOutcome();
			SystemOutcome2.setOutcomeCode( c++ );

			SystemOutcome SystemOutcome3 = new SystemOutcome();
			SystemOutcome3.setOutcomeCode( c++ );

			List<ComputableOutcome> SystemOutcomeList = new ArrayList<ComputableOutcome>();
			SystemOutcomeList.add( SystemOutcome1 );
			SystemOutcomeList.add( SystemOutcome2 );
			SystemOutcomeList.add( SystemOutcome3 );

			outcomesByGameCode.put( i, SystemOutcomeList );
		}


		GeneratoreSviluppi.SviluppoSystemBet system = new GeneratoreSviluppi.SviluppoSystemBet();

		system.getOutcomeList();
		system.getSviluppiPerCardinalitaMap();

		List<Combinazione> combinazioneList = ampliaCombinazioni( outcomesByGameCode );

		// ampliaCombinazioni gives null once the intermediate combinations pass 2000 (here 3^7 after 7 games).
		if ( combinazioneList == null ) {
			System.out.println( "NumeroCombinazioni oltre il limite di 2000: nessuna combinazione" );
			return;
		}
		System.out.println( "NumeroCombinazioni  effettive: " + combinazioneList.size() );

		for ( Combinazione comb1 : combinazioneList ) {
		}



	}


	/**
	 * Prodotto cartesiano ricorsivo degli esiti, un gioco per volta a partire da indice.
	 * Restituisce null se le combinazioni intermedie superano 2000.
	 */

	private static List<Combinazione> ampliaCombinazioni( List<Combinazione> combinazioneIntermediaList,
			int indice,
			HashMap<Integer, List<ComputableOutcome>> outcomesByGameCode ) {

		List<Combinazione> nuovaCombinazioneIntermediaList = new ArrayList<Combinazione>();

		if ( combinazioneIntermediaList == null ) {
			combinazioneIntermediaList = new ArrayList<Combinazione>();
		}


		// Keys must run 0 to size-1, and each game needs an outcome list.
		List<ComputableOutcome> outcomeList = outcomesByGameCode.get( indice );

		for ( ComputableOutcome outcome : outcomeList ) {

			for ( Combinazione combinazioneIntermedia : combinazioneIntermediaList ) {

				// The new outcome goes first, so a finished combination lists games last to first.
				// Games {a,b} then {c} give [c,a], [c,b].
				Combinazione nuovaCombinazione = new Combinazione();
				nuovaCombinazione.addOutcome( outcome );
				nuovaCombinazione.addAllOutcome( combinazioneIntermedia.getAllOutcome() );
				nuovaCombinazioneIntermediaList.add( nuovaCombinazione );
			}



			// primo indice
			if( combinazioneIntermediaList.isEmpty()) {


				Combinazione nuovaCombinazione = new Combinazione();
				nuovaCombinazione.addOutcome( outcome);
				nuovaCombinazioneIntermediaList.add( nuovaCombinazione );

			}

		}

		// chiusura
		if ( indice == outcomesByGameCode.keySet().size() - 1 ) {
			return nuovaCombinazioneIntermediaList;
		}

		// lista di combinazioni troppo grande
		if ( nuovaCombinazioneIntermediaList.size() > SystemBetConstants.NUM_MAX_NULTIPLE ) {
			return null;
		}

		return ampliaCombinazioni( nuovaCombinazioneIntermediaList, indice + 1, outcomesByGameCode );
	}


	public static List<Combinazione> ampliaCombinazioni( HashMap<Integer, List<ComputableOutcome>> outcomesByGameCode ) {

		return ampliaCombinazioni( null, 0, outcomesByGameCode );
	}


	public static class Combinazione {


		// rappresenta una risposta ad esempio il ids degli outcome.
		List<ComputableOutcome> oxcomeList = new ArrayList<ComputableOutcome>();


		/**
		 * Aggiunge un esito alla combinazione
		 */
		public void addOutcome( ComputableOutcome systemOutcome ) {

			oxcomeList.add( systemOutcome );

		}


		/**
		 * @return List<ComputableOutcome>
		 */
		public List<ComputableOutcome> getAllOutcome() {

			return oxcomeList;
		}



		/**
		 *
		 * @param cList
		 */
		public void addAllOutcome( List<ComputableOutcome> cList ) {

			oxcomeList.addAll( cList );
		}


		@Override
		public String toString() {

			String oxcome = "";

			for ( ComputableOutcome c : getAllOutcome() ) {
				oxcome += c.getOutcomeCode() + " ";
			}


			return oxcome;
		}

	}


	protected BigInteger numLeft;
	protected int n;
	protected int r;
    protected int[] combination;
	protected BigInteger total;

    private static boolean debug = false;


	/**
	 * Constructor - takes in the {@code n} and {@code r} and calculates
	 * the total number of combinations.
	 * 
	 * @param n total number of elements to choose from
	 * 
	 * @param r number of elements for each combination
	 */
	public CombinationGenerator(int n, int r) {
		// r below 0 passes these checks but fails at new int[r]. r = 0 gives total 1 and an empty
		// combination.
		if (r > n) {
			throw new IllegalArgumentException();
		}
		if (n < 1) {
			throw new IllegalArgumentException();
		}
		this.n = n;
		this.r = r;
		combination = new int[r];
		// C(n,r) = n!/(r!(n-r)!), e.g. n=5, r=2: 120/(2*6) = 10. BigInteger avoids overflow past
		// 20!.
		total = this.getFactorial(this.n).divide((this.getFactorial(this.r).multiply(this.getFactorial(this.n - this.r))));
		this.reset();
	}


	/**
	 * Reset the combination calculator to start from the beginning. 
	 */
	public void reset() {
		for (int i = 0; i < combination.length; i++) {
			combination[i] = i;
		}
		// numLeft equal to total marks that getNext has not yet been called.
		this.numLeft = new BigInteger(total.toString());
	}


	/**
	 * Return the number of combinations left to calculate combinations.
	 * 
	 * @return {@link BigInteger}
	 */
	public BigInteger getNumLeft() {
		return this.numLeft;
	}


	/**
	 * Return true if has more remaining combinations
	 * 
	 * @return boolean
	 */
	public boolean hasMore() {
		return (this.numLeft.compareTo(BigInteger.ZERO) == 1);
	}


	/**
	 * 
	 * Return the total number of combinations
	 * 
	 * @return {@link BigInteger}
	 */
	public BigInteger getTotal() {
		return this.total;
	}


	/**
	 * 
	 * Private helper method for calculating factorial.
	 * 
	 * @param n value to use
	 * 
	 * @return {@link BigInteger}
	 */
	private static BigInteger getFactorial(int n) {

		BigInteger fact = BigInteger.ONE;

		// Stops at 2, so 0! and 1! both give 1.
		for (int i = n; i > 1; i--) {
			fact = fact.multiply(new BigInteger(Integer.toString(i)));
		}

		return fact;
	}


	/**
	 * 
	 * Generate the next combination of elements 
	 * 
	 * @return array of int
	 */
	public int[] getNext()  {
		// The first call returns the starting set {0..r-1} unchanged. Every call returns the same
		// internal array, which the next call overwrites.
		if (this.numLeft.equals(this.total)) {
			this.numLeft = this.numLeft.subtract(BigInteger.ONE);
			return this.combination;
		}

		int i = r - 1;
		// Finds the rightmost index below its maximum n-r+i, increments it and resets the ones
		// after it. With n=5, r=3, {0,3,4} becomes {1,2,3}. Call only while hasMore(), or i drops
		// below 0.
		while (combination[i] == n - r + i) {
			i--;
		}
		this.combination[i] = this.combination[i] + 1;
		for (int j = i + 1; j < r; j++) {
			this.combination[j] = this.combination[i] + j - i;
		}

		this.numLeft = this.numLeft.subtract(BigInteger.ONE);

		return this.combination;
	}


	/**
	 *
	 * genera il vettore con tutti i valori in posizione falsa tranne quelli scelti a true
	 *
	 *
	 * @return
	 */
	public boolean[] getNextArrayMask() {

		boolean[] masks = new boolean[n];

		// True at each chosen index. With n=4, {1,3} gives [f,t,f,t].
		for ( int i : getNext() ) {
			masks[i] = true;
		}

		return masks;
	}


	/**
	 *
	 * Genera la totalita' dei righi possibili senza ripetizioni,
	 * null se sono piu' di 2000
	 * @return boolean[][]
	 */
	public boolean[][] getGrid() {

		// Checked on the long value before intValue is taken.
		if ( total.longValue() > SystemBetConstants.NUM_MAX_NULTIPLE ) {
			return null;
		}

		boolean[][] grid = new boolean[total.intValue()][n];

		// Rows follow the lexicographic order of index sets. With n=3, r=2: [t,t,f], [t,f,t],
		// [f,t,t].
		for ( int i = 0; hasMore(); i++) {

			System.arraycopy( getNextArrayMask(), 0, grid[i], 0, n );
		}

		return grid;
	}

}
