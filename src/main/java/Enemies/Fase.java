package Enemies;

/*  het spel heeft 4 fases;
    1. de attack fase, waarin de enemies de core aanvallen.
    2. de build fase, waarin de torens gemaakt worden.
    3. de wall fase, hier moeten de muren gebouwd worden. Daarna worden de paden naar de core gezocht en gaat het spel verder met fase 2.
    4. de end fase, na afloop van een ronde.
*/

public enum Fase {
    /**
     * Declaration order is not play order. A round goes WallFase, BuildFase, AttackFase, EndFase.
     */
    BuildFase,AttackFase,EndFase,WallFase;
}
